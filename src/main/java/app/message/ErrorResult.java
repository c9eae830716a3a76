/*
 * Mutable pair of a numeric error code and its text reason, both set at construction.
 */
package app.message;

public class ErrorResult {

    public int errorCode;

    public String errorReason;

    public ErrorResult(final int errorCode, final String errorReason) {
        this.errorCode = errorCode;
        this.errorReason = errorReason;
    }
}
