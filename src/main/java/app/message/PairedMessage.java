/*
 * Copy constructor that gives another paired message a new key and time while keeping its device
 * name and number.
 */
package app.message;

/**
 * A text message sent from a paired device: the device's name and number.
 */
public class PairedMessage extends TextMessage {
    public String name;
    public int number;

    public PairedMessage(PairedMessage other, MessageKey key, long timestamp) {
        super(other, key, timestamp, true);
        this.name = other.name;
        this.number = other.number;
    }
}
