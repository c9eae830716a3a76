/*
 * Pairs a saved image file with a byte array, both fixed at construction.
 */
package app.message;

import java.io.File;

public class SavedImage
{

    public SavedImage(File file, byte bytes[])
    {
        this.file = file;
        this.bytes = bytes;
    }

    public final File file;
    public final byte bytes[];
}
