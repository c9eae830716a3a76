/*
 * Abstract transaction whose add forwards to addOperation with an operation code and drops the
 * returned transaction. Subclasses supply addOperation and commit.
 */
package app.message;

import androidx.fragment.app.Fragment;

/**
 * A fragment transaction whose operations are given by code.
 */
public abstract class FragmentTransactionBase {
    public abstract FragmentTransactionImpl addOperation(int containerViewId, Fragment fragment, String tag, int op);

    public abstract int commit();

    public void add(int containerViewId, Fragment fragment, String tag, int op) {
        addOperation(containerViewId, fragment, tag, op);
    }
}
