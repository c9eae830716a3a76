/*
 * Value record for one GIF: its id, its local file, and its width and height, used both for rows
 * of the gifs table and for adapter items.
 */
package app.message;

import java.io.File;

/**
 * A GIF of the GIF search service: its id, its file and its size.
 */
public class Gif {
    public final String id;
    public final File file;
    public final int width;
    public final int height;

    public Gif(String id, File file, int width, int height) {
        this.id = id;
        this.file = file;
        this.width = width;
        this.height = height;
    }
}
