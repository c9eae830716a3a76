/*
 * Collects what a thumbnail loader needs and hands itself to the ThumbnailLoader constructor. The
 * constructor sets only the three final fields, so callers set thumbSize and cacheSizeBytes before
 * build, or they stay zero.
 */
package app.message;

import java.io.File;

/**
 * Sets up a thumbnail loader: its cache directory, thumbnail size and memory cache size.
 */
public final class ThumbnailLoaderBuilder {
    public final GlobalUi globalUi;
    public final HttpClientFactory httpClientFactory;
    public final File directory;
    public int thumbSize;
    public long cacheSizeBytes;

    public ThumbnailLoaderBuilder(GlobalUi globalUi, HttpClientFactory httpClientFactory, File directory) {
        this.globalUi = globalUi;
        this.httpClientFactory = httpClientFactory;
        this.directory = directory;
    }

    public ThumbnailLoader build() {
        return new ThumbnailLoader(this);
    }
}
