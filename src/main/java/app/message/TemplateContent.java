/*
 * Declares the template text a message can carry: formatted output for a label context, its body,
 * footer, title, type and template info.
 */
package app.message;

public interface TemplateContent {
    String formatFor(final LabelDetailsContext labelDetailsContext);

    TemplateInfo getTemplate();

    void setTemplate(TemplateInfo templateItem);

    int getType();

    String getBody();

    String getFooter();

    String getTitle();
}
