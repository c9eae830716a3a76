package com.whatsapp.jid;

/**
 * An address on the chat network ("user@server"). Two jids are equal when their raw strings are,
 * whatever their kind.
 */
public abstract class Jid {
    public final String rawString;

    protected Jid(String rawString) {
        this.rawString = rawString;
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
