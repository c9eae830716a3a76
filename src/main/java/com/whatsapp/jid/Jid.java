package com.whatsapp.jid;

/**
 * An address on the chat network ("user@server"). Two jids are equal when their raw strings are,
 * whatever their kind.
 */
public abstract class Jid {
    public final String rawString;
    /** The part before the server: a user's phone number. */
    public final String user;

    protected Jid(String rawString) {
        this.rawString = rawString;
        int at = rawString == null ? -1 : rawString.indexOf('@');
        this.user = at < 0 ? rawString : rawString.substring(0, at);
    }

    public String getRawString() {
        return this.rawString;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Jid && this.rawString.equals(((Jid) obj).rawString);
    }

    @Override
    public int hashCode() {
        return this.rawString.hashCode();
    }

    @Override
    public String toString() {
        return this.rawString;
    }
}
