/*
 * Abstract contract for one backup item: subclasses supply its hash and payload bytes, write it to
 * a stream and restore it into an AppContext.
 */
package app.message;

import java.io.OutputStream;

public abstract class BackupPayload {
    public abstract byte[] getHash();

    public String getLabel() {
        return null;
    }

    public abstract byte[] getPayload();

    public abstract void restore(final AppContext waContext);

    public boolean isExcludedJid(String jid) {
        return false;
    }

    public abstract void writeTo(final OutputStream outputStream);
}
