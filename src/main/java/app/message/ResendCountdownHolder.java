/*
 * Drives a verify screen's resend link: start disables it and runs a ResendCountdownTimer for the
 * wait, and setResendEnabled turns it back on. Only one timer runs at a time, because each start
 * cancels the one before.
 */
package app.message;

import android.widget.TextView;

/**
 * The resend link of the verify screen and its countdown: disabled while the wait runs.
 */
public class ResendCountdownHolder {
    public final TextView countdownView;
    public final TextView timerView;
    public final String resendText;
    public final MessageFormatter locale;
    public final int hoursPluralRes;
    public ResendCountdownTimer countDownTimer;
    public long remainingMillis;

    public ResendCountdownHolder(TextView countdownView, TextView timerView, String resendText, MessageFormatter locale, int hoursPluralRes) {
        this.countdownView = countdownView;
        this.timerView = timerView;
        this.resendText = resendText;
        this.locale = locale;
        this.hoursPluralRes = hoursPluralRes;
    }

    /** Disables the link and counts the wait down; with no wait the link is enabled at once. */
    public void start(long millis) {
        // Cancelling first leaves only the new countdown running.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        // The link text is reset on every start, whether or not a wait follows.
        this.countdownView.setText(this.resendText);
        if (millis <= 0) {
            setResendEnabled(true);
            return;
        }
        setResendEnabled(false);
        this.countDownTimer = new ResendCountdownTimer(this, millis, true);
        this.countDownTimer.start();
    }

    public void setResendEnabled(boolean enabled) {
        this.countdownView.setEnabled(enabled);
        // Disabling leaves timerView's visibility as it is; only enabling hides it.
        if (enabled) {
            this.timerView.setVisibility(android.view.View.GONE);
        }
    }
}
