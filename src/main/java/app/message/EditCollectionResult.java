/*
 * Outcome of editing a collection, carried as a single error code.
 */
package app.message;

public class EditCollectionResult {
    public final int errorCode;

    public EditCollectionResult(int errorCode) {
        this.errorCode = errorCode;
    }
}
