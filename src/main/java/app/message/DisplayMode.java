/*
 * Two modes; UNKNOWN comes first, so its ordinal is 0.
 */
package app.message;

/**
 * How a record value is shown.
 */
public enum DisplayMode {
    UNKNOWN,
    DISPLAY_TEXT
}
