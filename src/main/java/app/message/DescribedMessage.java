/*
 * A message subclass that adds one mutable description string.
 */
package app.message;

/**
 * A message that carries a description, as a shared link does.
 */
public class DescribedMessage extends Message {
    public String description;
}
