package app.message;

/**
 * Reads the parts of server answers that several requests share.
 */
public final class CategoryParser {
    private CategoryParser() {
    }

    /** The code of an error answer. */
    public static int getErrorCode(IqNode answer) {
        return ProductService.errorCode(answer);
    }
}
