package app.message;

/**
 * The locale that contact names are laid out in.
 */
public class AppLocale {
}
