/*
 * A single factory method that takes the locale source and returns a java.text Format.
 */
package app.message;

import java.text.Format;

/**
 * Builds a date format for the app's locale.
 */
public interface DateFormatFactory {
    Format createFormat(MessageFormatter locale);
}
