package app.message;

/**
 * The settings that label icons and business hours are drawn and formatted with.
 */
public class LabelDetailsContext {
}
