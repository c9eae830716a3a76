/*
 * Serves as the base view for a preview of attached media inside a FrameLayout. Subclasses report
 * the URIs they show and handle setMediaSelected for selection changes.
 */
package app.message;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.List;

/**
 * A preview of attached media that the user can select.
 */
public abstract class MediaPreviewView extends FrameLayout {
    public MediaPreviewView(Context context) {
        super(context);
    }

    /** The addresses of the media this preview shows. */
    public abstract List getMediaUris();

    public abstract void setMediaSelected(boolean selected);
}
