package app.message;

/**
 * The message writer under the name some messages size their fields through.
 */
public class CodedOutputWriter extends CodedOutputStream {
    public CodedOutputWriter(com.google.protobuf.CodedOutputStream out) {
        super(out);
    }
}
