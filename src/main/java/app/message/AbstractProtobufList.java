/*
 * Adds a mutability flag, kept under three names, to a standard AbstractList. makeImmutable clears
 * all three at once, so a check under any of the names gives the same answer.
 */
package app.message;

import java.util.AbstractList;

/**
 * A repeated field's list. A list is frozen when its message is made immutable; the messages
 * test and clear the flag under the names isMutable, mutable or A00, and a copy has all of them set.
 */
public abstract class AbstractProtobufList<E> extends AbstractList<E> {
    public boolean isMutable = true;
    public boolean mutable = true;
    public boolean A00 = true;

    public final void makeImmutable() {
        isMutable = false;
        mutable = false;
        A00 = false;
    }
}
