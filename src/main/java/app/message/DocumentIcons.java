/*
 * Static helpers for a document row's icon and page-count text.
 */
package app.message;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.Business5.R;

/**
 * A document's icon and its description (its page count).
 */
public final class DocumentIcons {
    private DocumentIcons() {
    }

    public static Drawable getIcon(Context context, DocumentMessage message) {
        // Only the exact string "application/pdf" gets the PDF icon; any other type, or a null
        // one, gets the generic icon.
        return context.getDrawable("application/pdf".equals(message.mimeType) ? R.drawable.doc_pdf : R.drawable.doc_generic);
    }

    public static String formatDescription(MessageFormatter formatter, String mimeType, int pages) {
        // Chooses the plural form by pages and formats the number with the formatter; resources
        // come from AppContext.instance, which must already be set.
        return AppContext.instance.context.getResources().getQuantityString(R.plurals.document_pages, pages, formatter.getNumberFormat().format(pages));
    }
}
