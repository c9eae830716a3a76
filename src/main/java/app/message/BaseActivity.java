/*
 * Gives every screen shared singletons, read once when the activity is constructed, and a single
 * progress dialog. Several fields are aliases for one object: featureFlags is abProps,
 * networkStatus and networkState are connectivity, and locale is whatsAppLocale. showProgress and
 * dismissProgress keep at most one dialog open, and onDestroy closes it before the activity is
 * torn down.
 */
package app.message;

import androidx.fragment.app.DialogFragment;

import android.app.ProgressDialog;

/**
 * A screen with the shared services its listeners read, its member injection and a progress
 * dialog.
 */
public class BaseActivity extends WaActivity {
    public final AbProps abProps = AbProps.getInstance();
    public final AbProps featureFlags = abProps;
    public final ConnectionState connectivity = ConnectionState.getInstance();
    public final ConnectionState networkStatus = connectivity;
    public final ConnectionState networkState = connectivity;
    public final GlobalUi toaster = GlobalUi.getInstance();
    public final MessageFormatter whatsAppLocale = MessageFormatter.getInstance();
    public final MessageFormatter locale = whatsAppLocale;
    public final ExecutorSupplier workers = ExecutorHolder.getInstance();
    public ProgressDialog progressDialog;

    /**
     * Subclasses inject their members here before onCreate.
     */
    public void inject() {
    }

    /**
     * The component that injects this screen's members: the app's screen component.
     */
    public Object generatedComponent() {
        // Looks up the app component for this screen and returns its screen component, which
        // subclasses use to inject their members.
        return AppComponentImpl.of(this).screenComponent;
    }

    /** Shows the dialog fragment over this screen. */
    public void showFragment(DialogFragment fragment) {
        // The fragment's class name is its tag, so two fragments of the same class share a tag.
        fragment.show(getSupportFragmentManager(), fragment.getClass().getName());
    }

    public void showProgress(int messageId) {
        // Closes any dialog already showing first, so repeated calls replace the dialog rather
        // than leaving an earlier one open with no reference to it.
        dismissProgress();
        // The dialog is indeterminate and not cancelable, so the user can't close it; it stays
        // until dismissProgress runs.
        progressDialog = ProgressDialog.show(this, null, getString(messageId), true, false);
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before the activity is destroyed, so no dialog outlives the window
        // it belongs to.
        dismissProgress();
        super.onDestroy();
    }
}
