/*
 * Single-method callback that maps one byte to an int, usable as a lambda.
 */
package app.message;

public interface ByteToIntFunction {
    int mapByte(byte b);
}
