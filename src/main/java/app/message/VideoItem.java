package app.message;

import android.graphics.Bitmap;

import java.io.File;

public class VideoItem extends MediaItemBase implements MediaItem {
    public final long duration;
    
    
    public VideoItem(File file, long dateTaken, long duration) {
        super(file, dateTaken);
        this.duration = duration;
    }

    
    @Override
    public Bitmap getThumbnail(int maxDimension) {
        return BitmapUtils.loadThumbnail(file);
    }

    
    @Override
    public int getType() {
        return 1;
    }

    
    @Override
    public long getDuration() {
        // Returns the duration given at construction, such as the column 6 value MediaCursor reads
        // for code 3 rows.
        return duration;
    }

    
    @Override
    public String getMimeType() {
        return "video/*";
    }
}
