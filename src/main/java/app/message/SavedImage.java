package app.message;

import java.io.File;

/**
 * Pairs a saved image file with its compressed thumbnail bytes.
 */
public class SavedImage
{

    public SavedImage(File file, byte abyte0[])
    {
        this.file = file;
        bytes = abyte0;
    }

    public final File file;
    public final byte bytes[];
}
