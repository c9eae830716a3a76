/*
 * Runs a business name change in the background and reports its outcome back to the activity. The
 * background step switches the connection to passive mode, checks prekeys, asks the cert updater
 * to apply the new name, then restores active mode. Each wait is bounded by 32 seconds, and any
 * failure along the way becomes result 3. Results 0, 4 and 5 clear the pending-name preferences,
 * and each run logs an event. Back on the activity, codes 4 and 5 put an error on the name field;
 * every other code opens a result dialog that carries the code and the name.
 */
package app.message;

import android.os.Bundle;

import com.Business5.R;
import com.whatsapp.registration.ChangeBusinessNameActivity;
import com.whatsapp.registration.ChangeBusinessNameActivity$ResultNotificationFragment;
import com.whatsapp.util.Log;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ChangeBusinessNameTask extends ActionModeHelper {
    /**
     * Held weakly so the task does not keep a destroyed activity alive; onPostExecute drops the
     * result when it reads back null.
     */
    public WeakReference activityRef;
    /**
     * Saved by doInBackground so onPostExecute can pass the submitted name to the result dialog.
     */
    public String newName;
    public final PushNameManager pushNameManager;
    public final SmbChangeNameHelper smbChangeNameHelper;
    public final WaSharedPreferences waSharedPreferences;
    public final PreferencesStore wamRuntime;

    public ChangeBusinessNameTask(final ChangeBusinessNameActivity changeBusinessNameActivity, final PreferencesStore wamRuntime, final PushNameManager pushNameManager, final SmbChangeNameHelper smbChangeNameHelper, final WaSharedPreferences waSharedPreferences) {
        this.wamRuntime = wamRuntime;
        this.pushNameManager = pushNameManager;
        this.smbChangeNameHelper = smbChangeNameHelper;
        this.waSharedPreferences = waSharedPreferences;
        this.activityRef = new WeakReference(changeBusinessNameActivity);
    }

    @Override
    public Object doInBackground(final Object[] array) {
        // Only the first element of the argument array is used as the new name.
        final String name = ((String[]) array)[0];
        this.newName = name;
        int result;
        final SmbChangeNameHelper smbChangeNameHelper = this.smbChangeNameHelper;
        Log.i("SmbCertHelper/enable-passive-mode/begin");
        final PassiveModeManager passiveModeManager = smbChangeNameHelper.passiveModeManager;
        // setConnectionActive(false) enters passive mode. The future is awaited for up to 32000
        // ms, and a timeout, interruption or failure skips the prekey check and cert update and
        // yields 3.
        final Future enableFuture = passiveModeManager.setConnectionActive(false);
        try {
            ((ResultFuture)enableFuture).get(32000L, TimeUnit.MILLISECONDS);
            Log.i("SmbCertHelper/enable-passive-mode/success");
            try {
                smbChangeNameHelper.preKeyManager.checkPreKeys();
                Log.i("SmbCertHelper/prekeys-check-done");
                result = smbChangeNameHelper.certUpdater.updateCert(name);
                LogHelper.logValue("SmbCertHelper/update-cert-result:", result);
                // For any code other than 3, active mode is restored. If restoring times out or
                // fails, the result is overwritten with 3 even when the cert update succeeded.
                if (result != 3) {
                    Log.i("SmbCertHelper/disable-passive-mode/begin");
                    try {
                        passiveModeManager.setConnectionActive(true).get(32000L, TimeUnit.MILLISECONDS);
                        Log.i("SmbCertHelper/disable-passive-mode/success");
                        Log.i("SmbCertHelper/disable-passive-mode/success");
                    }
                    catch (TimeoutException | InterruptedException ex) {
                        Log.e("SmbCertHelper/disable-passive-mode/error", ex);
                        result = 3;
                    }
                    catch (ExecutionException ex) {
                        Log.e("SmbCertHelper/disable-passive-mode/error", ex);
                        result = 3;
                    }
                }
                else {
                    Log.i("SmbCertHelper/disable-passive-mode/success");
                }
            }
            catch (InterruptedException | ExecutionException ex) {
                Log.e("SmbCertHelper/prekeys-update-fail", ex);
                smbChangeNameHelper.crashLogger.report("UpdateBizCertTask/prekeys-update-fail", null, false);
                result = 3;
            }
        }
        catch (ExecutionException | TimeoutException | InterruptedException ex) {
            Log.e("SmbCertHelper/enable-passive-mode/error", ex);
            result = 3;
        }
        // 4 and 5 are refusals and 0 is acceptance; either way the pending name and its change
        // count are cleared, while 3 and other codes keep them.
        if (result == 5 || result == 4) {
            final WaSharedPreferences waSharedPreferences = this.waSharedPreferences;
            LogHelper.putPrefString(waSharedPreferences, "biz_pending_name_update", null);
            LogHelper.putPrefInt(waSharedPreferences, "biz_pending_name_change_count", 0);
        }
        else if (result == 0) {
            // Only an accepted name updates the push name.
            this.pushNameManager.setPushName(name);
            final WaSharedPreferences waSharedPreferences2 = this.waSharedPreferences;
            LogHelper.putPrefString(waSharedPreferences2, "biz_pending_name_update", null);
            LogHelper.putPrefInt(waSharedPreferences2, "biz_pending_name_change_count", 0);
        }
        final BusinessNameChangeEvent recordEvent = new BusinessNameChangeEvent();
        // The event's result field is mapped as 0→1, 5→2, 4→3 and 3→4; any other code leaves it
        // unset.
        recordEvent.action = 4;
        if (result == 0) {
            recordEvent.result = 1;
        }
        else if (result != 3) {
            if (result != 4) {
                if (result == 5) {
                    recordEvent.result = 2;
                }
            }
            else {
                recordEvent.result = 3;
            }
        }
        else {
            recordEvent.result = 4;
        }
        this.wamRuntime.logEvent(recordEvent, null, false);
        // Returned boxed as an Integer; onPostExecute reads it back as a Number.
        return result;
    }

    @Override
    public void onPostExecute(final Object o) {
        final Number number = (Number) o;
        // The result is dropped without touching views if the activity has been collected or its
        // UI is gone.
        final ChangeBusinessNameActivity activity = (ChangeBusinessNameActivity) this.activityRef.get();
        if (activity != null) {
            if (activity.isUiGone()) {
                return;
            }
            final int result = number.intValue();
            final String name = this.newName;
            Log.i(new StringBuilder("change-name/finish-flow:").append(result).toString());
            activity.dismissProgress();
            // The activity's reference to this task is cleared once the task has finished.
            activity.changeNameTask = null;
            // Refusals stay on the form: the in-progress flag is reset and the field shows the
            // reason (5 too long, 4 not allowed), with no result dialog.
            if (result == 5 || result == 4) {
                activity.nameChangeState.setInProgress(false);
                if (result == 5) {
                    Log.i("change-name/name-denied/too-long");
                    activity.nameInput.setError(activity.getString(R.string.business_name_too_long));
                    return;
                }
                Log.i("change-name/name-denied/policy-violation");
                activity.nameInput.setError(activity.getString(R.string.business_name_not_allowed));
                return;
            }
            // a name the server took is valid: the field's old error goes
            if (result == 0) {
                activity.nameInput.setError(null);
            }
            // Every other code, including 3, reaches the result dialog as the raw code under
            // EXTRA_RESULT with the name under EXTRA_NEW_NAME.
            final Bundle bundle = new Bundle();
            bundle.putInt("EXTRA_RESULT", result);
            bundle.putString("EXTRA_NEW_NAME", name);
            final ChangeBusinessNameActivity$ResultNotificationFragment fragment = new ChangeBusinessNameActivity$ResultNotificationFragment();
            fragment.setArgumentBundle(bundle);
            activity.showDialogFragment(fragment, null);
        }
    }
}
