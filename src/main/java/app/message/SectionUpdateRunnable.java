/*
 * Delivers one batch of sections to the task's gallery fragment when run, passing provisional and
 * the task's itemCount on to addSections.
 */
package app.message;

import com.whatsapp.gallery.MediaGalleryFragmentBase;

import java.util.List;

/**
 * Hands a batch of date sections from the section task to its gallery, on the main thread; a
 * provisional batch is replaced by the next one.
 */
public final class SectionUpdateRunnable implements Runnable {
    public final MediaSectionLoadTask task;
    public final List<MediaSection> sections;
    public final boolean provisional;

    public SectionUpdateRunnable(MediaSectionLoadTask task, List<MediaSection> sections, boolean provisional) {
        this.task = task;
        this.sections = sections;
        this.provisional = provisional;
    }

    @Override
    public void run() {
        MediaGalleryFragmentBase fragment = (MediaGalleryFragmentBase) this.task.fragmentRef.get();
        // Nothing is delivered once fragmentRef yields null or the task is cancelled. itemCount is
        // read when the runnable runs, not when the batch was made.
        if (fragment != null && !this.task.isCancelled()) {
            fragment.addSections(this.sections, this.provisional, this.task.itemCount);
        }
    }
}
