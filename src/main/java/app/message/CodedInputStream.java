package app.message;

/**
 * The message reader as the generated lite messages name it.
 */
public class CodedInputStream extends CodedInputReader {
    public CodedInputStream(com.google.protobuf.CodedInputStream in) {
        super(in);
    }

    public static CodedInputStream newInstance(byte[] bytes) {
        return new CodedInputStream(com.google.protobuf.CodedInputStream.newInstance(bytes));
    }
}
