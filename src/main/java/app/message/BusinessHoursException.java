/*
 * A checked exception that carries only a message, so callers must catch it or declare it.
 */
package app.message;

/**
 * Business hours that break their own rules, such as a specific-hours day without times.
 */
public class BusinessHoursException extends Exception {
    public BusinessHoursException(String message) {
        super(message);
    }
}
