/*
 * Shared base of the directory fragments, giving them the process-wide directory logger and typed
 * access to their host.
 */
package app.message;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Base of the business directory's fragments: the directory logger, and the host screen.
 */
public class DirectoryFragmentBase extends Fragment {
    public final DirectoryAnalytics directoryLogger = DirectoryAnalytics.getInstance();

    public Context getHostContext() {
        return requireContext();
    }

    public String getResString(int id) {
        return getString(id);
    }

    public WaFragmentActivity getHostActivity() {
        // Throws when the fragment is detached, and the cast fails unless the host is a
        // WaFragmentActivity.
        return (WaFragmentActivity) requireActivity();
    }
}
