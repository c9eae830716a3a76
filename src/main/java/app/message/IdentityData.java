/*
 * Adds only the identity name to the base system message.
 */
package app.message;

/**
 * The content of an identity change system message (type 30).
 */
public class IdentityData extends SystemMessage {
    public String identityName;
}
