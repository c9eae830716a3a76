/*
 * Stats event with two nullable fields; toString renders each through FieldStatsEvent inside
 * braces.
 */
package app.message;

/**
 * The quick reply settings event: its action (1: the list was shown) and the number of replies.
 */
public class QuickReplyEvent {
    /**
     * Boxed so an unset field stays null.
     */
    public Integer action;
    public Long count;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("QuickReplyEvent {");
        FieldStatsEvent.appendFieldToStringBuilder(sb, "action", action);
        FieldStatsEvent.appendFieldToStringBuilder(sb, "count", count);
        return sb.append("}").toString();
    }
}
