/*
 * Shows and replaces the linked-accounts dialog fragments of one activity, keyed by fragment tag.
 * Each show method first dismisses every tag in its group. Depending on an int state or an event's
 * type, it then shows at most one new DialogFragment under one of those tags, so this presenter
 * never stacks two dialogs of a group. Values it does not map only dismiss. All fragment work goes
 * through the activity's support FragmentManager, reached through a weak reference.
 */
package app.message;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.whatsapp.linkedaccounts.dialogs.ConfirmToggleFBSyncDialog;
import com.whatsapp.linkedaccounts.dialogs.ConfirmUnlinkFBDialog;
import com.whatsapp.linkedaccounts.dialogs.ConfirmUnlinkIgDialog;
import com.whatsapp.linkedaccounts.dialogs.ErrorToggleFBSyncDialog;
import com.whatsapp.linkedaccounts.dialogs.ErrorUnlinkFBDialog;
import com.whatsapp.linkedaccounts.dialogs.ErrorUnlinkIgDialog;
import com.whatsapp.linkedaccounts.dialogs.SendingFBRequestDialog;

import java.lang.ref.WeakReference;

public class LinkedAccountsDialogPresenter {
    /**
     * Weak, so the presenter does not keep the activity alive. Once the activity is collected,
     * dismissDialogs and showDialog return without doing anything.
     */
    public final WeakReference activityRef;

    public LinkedAccountsDialogPresenter(final WaActivity waActivity) {
        this.activityRef = new WeakReference(waActivity);
    }

    /**
     * State 1 shows ConfirmUnlinkFBDialog with linkingFlow under arg_linking_flow. State 2 shows
     * SendingFBRequestDialog tagged unlinking, and 4 shows ErrorUnlinkFBDialog. Any other value,
     * for example 3, leaves the group empty.
     */
    public void showUnlinkFbDialog(final int state, final String linkingFlow) {
        this.dismissDialogs("unlink_confirm", "unlinking", "unlink_error");
        if (state == 1) {
            final ConfirmUnlinkFBDialog confirmUnlinkFBDialog = new ConfirmUnlinkFBDialog();
            final Bundle arguments = new Bundle();
            arguments.putString("arg_linking_flow", linkingFlow);
            confirmUnlinkFBDialog.setArguments(arguments);
            this.showDialog(confirmUnlinkFBDialog, "unlink_confirm");
            return;
        }
        if (state == 2) {
            this.showDialog(new SendingFBRequestDialog(), "unlinking");
            return;
        }
        if (state != 4) {
            return;
        }
        this.showDialog(new ErrorUnlinkFBDialog(), "unlink_error");
    }

    /**
     * Uses the same states and tags as showUnlinkFbDialog, but here the error dialog also receives
     * linkingFlow under arg_linking_flow.
     */
    public void showUnlinkIgDialog(final int state, final String linkingFlow) {
        this.dismissDialogs("unlink_confirm", "unlinking", "unlink_error");
        if (state == 1) {
            final ConfirmUnlinkIgDialog confirmUnlinkIgDialog = new ConfirmUnlinkIgDialog();
            final Bundle arguments = new Bundle();
            arguments.putString("arg_linking_flow", linkingFlow);
            confirmUnlinkIgDialog.setArguments(arguments);
            this.showDialog(confirmUnlinkIgDialog, "unlink_confirm");
            return;
        }
        if (state == 2) {
            this.showDialog(new SendingFBRequestDialog(), "unlinking");
            return;
        }
        if (state != 4) {
            return;
        }
        final ErrorUnlinkIgDialog errorUnlinkIgDialog = new ErrorUnlinkIgDialog();
        final Bundle arguments2 = new Bundle();
        arguments2.putString("arg_linking_flow", linkingFlow);
        errorUnlinkIgDialog.setArguments(arguments2);
        this.showDialog(errorUnlinkIgDialog, "unlink_error");
    }

    /**
     * Types 1 and 2 show the confirm dialog with enable set to true and false, and 3 shows the
     * sending dialog. Type 5 shows the error dialog with enabled true and reason under
     * enable_error_reason. Type 6 shows it with enabled false and no reason. The confirm dialog
     * reads the key enable, the error dialog the key enabled.
     */
    public void showToggleSyncDialog(final LinkedAccountsDialogEvent linkedAccountsDialogEvent) {
        this.dismissDialogs("toggling", "toggle_sync_error", "toggle_sync_confirm");
        final int type = linkedAccountsDialogEvent.type;
        final int reason = linkedAccountsDialogEvent.reason;
        if (type == 1) {
            final ConfirmToggleFBSyncDialog confirmToggleFBSyncDialog = new ConfirmToggleFBSyncDialog();
            final Bundle arguments = new Bundle();
            arguments.putBoolean("enable", true);
            confirmToggleFBSyncDialog.setArguments(arguments);
            this.showDialog(confirmToggleFBSyncDialog, "toggle_sync_confirm");
            return;
        }
        if (type == 2) {
            final ConfirmToggleFBSyncDialog confirmToggleFBSyncDialog2 = new ConfirmToggleFBSyncDialog();
            final Bundle arguments2 = new Bundle();
            arguments2.putBoolean("enable", false);
            confirmToggleFBSyncDialog2.setArguments(arguments2);
            this.showDialog(confirmToggleFBSyncDialog2, "toggle_sync_confirm");
            return;
        }
        if (type == 3) {
            this.showDialog(new SendingFBRequestDialog(), "toggling");
            return;
        }
        if (type == 5) {
            final ErrorToggleFBSyncDialog errorToggleFBSyncDialog = new ErrorToggleFBSyncDialog();
            final Bundle arguments3 = new Bundle();
            arguments3.putBoolean("enabled", true);
            arguments3.putInt("enable_error_reason", reason);
            errorToggleFBSyncDialog.setArguments(arguments3);
            this.showDialog(errorToggleFBSyncDialog, "toggle_sync_error");
            return;
        }
        if (type != 6) {
            return;
        }
        final ErrorToggleFBSyncDialog errorToggleFBSyncDialog2 = new ErrorToggleFBSyncDialog();
        final Bundle arguments4 = new Bundle();
        arguments4.putBoolean("enabled", false);
        errorToggleFBSyncDialog2.setArguments(arguments4);
        this.showDialog(errorToggleFBSyncDialog2, "toggle_sync_error");
    }

    /**
     * Each tag is looked up on its own, and a tag with no fragment showing is skipped, so calling
     * this with nothing open changes nothing.
     */
    public final void dismissDialogs(final String... array) {
        if (this.activityRef.get() == null) {
            return;
        }
        for (int length = array.length, i = 0; i < length; ++i) {
            final DialogFragment dialogFragment = (DialogFragment)((WaFragmentActivity)this.activityRef.get()).getSupportFragmentManager().findFragmentByTag(array[i]);
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
        }
    }

    /**
     * The tag given here is what dismissDialogs later looks up, so both sides must use the same
     * strings.
     */
    public final void showDialog(final DialogFragment dialogFragment, final String tag) {
        if (this.activityRef.get() == null) {
            return;
        }
        dialogFragment.show(((WaFragmentActivity)this.activityRef.get()).getSupportFragmentManager(), tag);
    }
}
