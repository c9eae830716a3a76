/*
 * Plain immutable triple; readers such as LinkCodeRequest.code cast data to a list of answer
 * nodes.
 */
package app.message;

/**
 * The outcome of a linked-account request: code 0 for success, the server's error code, or -1 when
 * no answer came; the answer's nodes and the error's details.
 */
public final class LinkResult {
    public final int code;
    public final Object data;
    public final ErrorResultBase error;

    public LinkResult(int code, Object data, ErrorResultBase error) {
        this.code = code;
        this.data = data;
        this.error = error;
    }
}
