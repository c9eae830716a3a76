/*
 * Base for registration screens: it keeps a PhoneNumberEntry and runs the business activity report
 * flow. observeReport must run before requestReport, because it creates the reportViewModel that
 * requestReport and the failure dialog's button both use. requestReport opens a dialog by id
 * through showDialog, and onCreateDialog builds either a progress dialog or the failure alert for
 * that id.
 */
package app.message;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;

import androidx.fragment.app.DialogFragment;

import com.Business5.R;
import com.whatsapp.report.BusinessActivityReportViewModel;

/**
 * A registration screen holding the phone number being entered.
 */
public class BaseRegistrationActivity extends BaseSettingsActivity {
    public final PhoneNumberEntry numberEntry = new PhoneNumberEntry();
    public BusinessActivityReportViewModel reportViewModel;

    /** Shows the dialog fragment under the tag (or none). */
    public void showDialogFragment(DialogFragment fragment, String tag) {
        fragment.show(getSupportFragmentManager(), tag);
    }

    /** Makes the activity report's view model; the observers hear its state and its file's name. */
    public void observeReport(ValueObserver stateObserver, ValueObserver fileObserver) {
        // Each call replaces reportViewModel. Both observers are bound to this activity as
        // lifecycle owner, so they only hear values while it is alive.
        this.reportViewModel = (BusinessActivityReportViewModel) createComponentManager().create(BusinessActivityReportViewModel.class);
        this.reportViewModel.state.observe(this, stateObserver::onValueChanged);
        this.reportViewModel.fileName.observe(this, fileObserver::onValueChanged);
    }

    /** Asks for the activity report: 127 shows while it is asked for, 128 while it comes, 129 when it failed. */
    public void requestReport() {
        showDialog(127);
        this.reportViewModel.requestReport();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        if (id == 127 || id == 128) {
            ProgressDialog progress = new ProgressDialog(this);
            // Both ids share one progress dialog and differ only in the message. The user can
            // cancel it.
            progress.setMessage(getString(id == 127 ? R.string.p2b_report_requesting : R.string.p2b_report_downloading));
            progress.setCancelable(true);
            return progress;
        }
        if (id == 129) {
            // Pressing OK writes state 4 into the view model, and the state observer registered in
            // observeReport receives it.
            return new AlertDialog.Builder(this).setMessage(R.string.p2b_report_failed)
                    .setPositiveButton(R.string.ok, (dialog, which) -> this.reportViewModel.state.setValue(4)).create();
        }
        // Any other id is left to the framework's own dialog handling.
        return super.onCreateDialog(id);
    }
}
