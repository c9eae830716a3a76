/*
 * Pairs the name of a field in a failed request with the text of its error value.
 */
package app.message;

/**
 * One error of a failed request: the field it is about and what is wrong with its value.
 */
public final class ErrorCode {
    public final String field;
    public final String value;

    public ErrorCode(String field, String value) {
        this.field = field;
        this.value = value;
    }
}
