/*
 * Pairs a message's button block with its subtitle; either field can be null on its own.
 */
package app.message;

/**
 * The buttons of a message: its button block, and the subtitle shown between its text and the
 * block. A message with a block is a structured message.
 */
public final class ButtonContainer {
    public ButtonInfo buttonInfo;
    public String subtitle;
}
