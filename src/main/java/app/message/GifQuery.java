/*
 * Pages through a provider on the calling thread. Each loadMore asks for the next PAGE_SIZE
 * results, starting at the count already held, appends them and hands the listener the whole
 * accumulated list rather than just the new page.
 */
package app.message;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * One GIF search (or the trending list) read a page at a time; listener hears each new page.
 */
public class GifQuery {
    public static final int PAGE_SIZE = 24;

    public final GifProvider provider;
    public final String query;
    public final List<Gif> results = new ArrayList<>();
    public boolean exhausted;
    public Consumer listener;

    public GifQuery(GifProvider provider, String query) {
        this.provider = provider;
        this.query = query;
    }

    public void loadMore() {
        if (this.exhausted) {
            return;
        }
        List<Gif> page = this.provider.fetch(this.query, this.results.size(), PAGE_SIZE);
        // A short page ends paging: with pages of 24 and then 10, results hold 34 and every later
        // call returns at once.
        this.exhausted = page.size() < PAGE_SIZE;
        this.results.addAll(page);
        if (this.listener != null) {
            this.listener.accept(this.results);
        }
    }
}
