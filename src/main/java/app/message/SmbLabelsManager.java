package app.message;

/**
 * The business labels manager; the media gallery and label views hold it.
 */
public class SmbLabelsManager {
}
