/*
 * Carries an amount check's outcome as a code and message pair, both fixed in the constructor.
 */
package app.message;

/**
 * The check of a typed amount: code 0 when it may go, 2 or 3 with the message that says why not.
 */
public class ValidationResult {
    public final int code;
    public final String message;

    public ValidationResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
