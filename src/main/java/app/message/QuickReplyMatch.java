/*
 * Orders quick replies by match flag only.
 */
package app.message;

/**
 * A quick reply and whether its keywords match the chat's recent words; matched ones sort first,
 * the others keep their order.
 */
public class QuickReplyMatch implements Comparable<QuickReplyMatch> {
    public final QuickReplyConfig config;
    public final boolean matched;

    public QuickReplyMatch(QuickReplyConfig config, boolean matched) {
        this.config = config;
        this.matched = matched;
    }

    @Override
    public int compareTo(QuickReplyMatch other) {
        // Arguments swapped to sort true first: matched against unmatched gives -1; equal flags
        // give 0, so a stable sort keeps their order.
        return Boolean.compare(other.matched, this.matched);
    }
}
