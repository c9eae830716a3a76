/*
 * Groups a freshly built media list into consecutive date sections on a worker thread and posts
 * them to the main thread in batches. Items are walked in order. A run of items that DateSectioner
 * maps to equal sections becomes one section whose count is its length. One provisional list is
 * posted once the first page is reached; after that, completed sections are sent at most about
 * once a second, and the remainder at the end.
 */
package app.message;

import android.os.SystemClock;

import com.whatsapp.gallery.MediaGalleryFragmentBase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MediaSectionLoadTask extends BackgroundTask {
    /**
     * Index of the last thumbnail expected on the first screen plus one, as estimated by
     * MediaListLoadTask.
     */
    public final int approxFirstPageThumbCount;
    public final DateSectioner dateSectioner;
    public int itemCount;
    public final GlobalUi globalUi;
    public final MediaListCreator mediaListCreator;
    public final WeakReference fragmentRef;
    public int sectionCount;
    public final AppContext waContext;
    public final MessageFormatter waLocale;
    public final boolean unmounted;

    public MediaSectionLoadTask(AppContext c, GlobalUi u, MessageFormatter l, MediaGalleryFragmentBase fragment, MediaListCreator creator, int thumbCount, boolean unmounted) {
        this.waContext = c;
        this.globalUi = u;
        this.waLocale = l;
        this.fragmentRef = new WeakReference<>(fragment);
        this.mediaListCreator = creator;
        this.approxFirstPageThumbCount = thumbCount;
        this.unmounted = unmounted;
        this.dateSectioner = new DateSectioner(this.waContext.application, this.waLocale);
    }

    @Override
    public Object doInBackground(Object[] params) {
        // A separate list instance is created here and closed before returning.
        MediaList mediaList = this.mediaListCreator.createMediaList(!this.unmounted);
        int count = mediaList.getCount();
        this.itemCount = count;
        long lastPublishTime = SystemClock.uptimeMillis();
        ArrayList<MediaSection> sections = new ArrayList<>();
        int i = 0;
        MediaSection section = null;
        // Stops early on cancellation or at the first missing item; sections built so far are
        // still posted below unless cancelled.
        while (i < this.itemCount && !isCancelled()) {
            MediaItem item = mediaList.getItem(i);
            if (item == null) {
                break;
            }
            // Once the first page is filled, post a provisional list whose last section holds all items
            if (i == this.approxFirstPageThumbCount - 1 && section != null) {
                ArrayList<MediaSection> list = new ArrayList<>(sections);
                MediaSection fakeSection = new MediaSection(this.waContext.application, this.waLocale, section);
                // The copied section claims every item, so the grid can lay out the full list.
                // With approxFirstPageThumbCount 17, this happens at i = 16, provided a section
                // already exists.
                fakeSection.count = this.itemCount;
                list.add(fakeSection);
                lastPublishTime = SystemClock.uptimeMillis();
                this.globalUi.mainHandler.post(new SectionUpdateRunnable(this, list, true));
            }
            long msgTime = item.getDateMillis();
            MediaSection nextSection = this.dateSectioner.getSection(msgTime);
            if (section != null) {
                if (!section.equals(nextSection)) {
                    sections.add(section);
                    // A new section's count starts at zero and the current item is added just
                    // below.
                    nextSection.count = 0;
                    section = nextSection;
                }
            } else {
                nextSection.count = 0;
                section = nextSection;
            }
            section.count++;
            // Post finished sections at most once a second
            if (!sections.isEmpty() && 1000L + lastPublishTime < SystemClock.uptimeMillis()) {
                lastPublishTime = SystemClock.uptimeMillis();
                ArrayList<MediaSection> snapshot = new ArrayList<>(sections);
                // Posted sections are removed, so each batch carries only newly finished sections.
                // The open section is never included until it ends.
                sections.clear();
                this.globalUi.mainHandler.post(new SectionUpdateRunnable(this, snapshot, false));
            }
            i++;
        }
        // The last open section is added only if the walk was not cancelled.
        if (!(section == null || isCancelled())) {
            sections.add(section);
        }
        if (!sections.isEmpty()) {
            this.globalUi.mainHandler.post(new SectionUpdateRunnable(this, sections, false));
        }
        // Re-read after the walk, since the list's count may differ from the one the loop used.
        this.itemCount = mediaList.getCount();
        mediaList.close();
        return null;
    }

    @Override
    public void onPostExecute(Object unused) {
        MediaGalleryFragmentBase fragment = (MediaGalleryFragmentBase) this.fragmentRef.get();
        if (fragment != null) {
            // Runs after all posts above have been queued, and only while the fragment is still
            // reachable.
            fragment.updateEmptyState(false);
        }
    }
}
