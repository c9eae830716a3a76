/*
 * Wraps one androidx FragmentTransaction that is begun when the object is built. add and replace
 * queue operations on it, and commit returns its commit id. Since a FragmentTransaction commits
 * only once, a second commit on the same instance throws.
 */
package app.message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * A fragment transaction on a fragment manager; operation 1 adds a fragment.
 */
public class FragmentTransactionImpl extends FragmentTransactionBase {
    public static final int OP_ADD = 1;

    public final FragmentTransaction transaction;

    public FragmentTransactionImpl(FragmentManager fragmentManager) {
        // The transaction begins here, but nothing takes effect until commit.
        this.transaction = fragmentManager.beginTransaction();
    }

    public FragmentTransactionImpl(app.message.FragmentManager manager) {
        this(manager.fragmentManager);
    }

    public FragmentTransactionImpl add(int containerViewId, Fragment fragment, String tag) {
        return addOperation(containerViewId, fragment, tag, OP_ADD);
    }

    public FragmentTransactionImpl addOperation(int containerViewId, Fragment fragment, String tag, int op) {
        // Only OP_ADD is handled; any other code, such as 2, throws before anything is queued.
        if (op != OP_ADD) {
            throw new IllegalArgumentException("Unknown operation " + op);
        }
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    public FragmentTransactionImpl replace(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    public int commit() {
        return transaction.commit();
    }
}
