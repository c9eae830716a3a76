/*
 * Carries the integer status of a business profile save, fixed at construction.
 */
package app.message;

/**
 * The outcome of saving the business profile: status 0 when the server kept it.
 */
public final class SaveResult {
    public final int status;

    public SaveResult(int status) {
        this.status = status;
    }
}
