/*
 * Builds the media list a gallery shows, given whether app storage is readable.
 */
package app.message;

/**
 * Makes a gallery's media list; mounted tells whether the app's storage can be read.
 */
public interface MediaListCreator {
    MediaList createMediaList(boolean mounted);
}
