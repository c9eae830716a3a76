/*
 * Immutable holder of one stored quick reply; keywords and media are raw lists kept as passed, not
 * copied.
 */
package app.message;

import java.util.List;

/**
 * A stored quick reply: the shortcut typed after "/", its message, its keywords and its media.
 */
public class QuickReplyConfig {
    public final String id;
    public final String shortcut;
    public final String content;
    public final List keywords;
    public final List media;

    public QuickReplyConfig(String id, String shortcut, String content, List keywords, List media) {
        this.id = id;
        this.shortcut = shortcut;
        this.content = content;
        this.keywords = keywords;
        this.media = media;
    }
}
