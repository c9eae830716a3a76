package app.message;

/**
 * The template a template message was made from.
 */
public class TemplateInfo {
}
