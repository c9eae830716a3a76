/*
 * One-second countdown that drives the resend controls kept in a ResendCountdownHolder. Each tick
 * stores the remaining time in the holder and rewrites its countdown and timer views. When the
 * countdown finishes, resending is enabled again and the holder's timer reference is cleared. The
 * hourFormat flag chooses between a plain label and an hours or minutes:seconds display.
 */
package app.message;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/** 倒计时 */
public class ResendCountdownTimer extends CountDownTimer {
    public final ResendCountdownHolder owner;
    public final boolean hourFormat;

    public ResendCountdownTimer(ResendCountdownHolder resendCountdownHolder, long millis, boolean hourFormat) {
        // millis is the total run time and ticks come every 1000 ms.
        super(millis, 1000);
        this.owner = resendCountdownHolder;
        this.hourFormat = hourFormat;
    }

    @Override
    public void onFinish() {
        ResendCountdownHolder resendCountdownHolder = this.owner;
        resendCountdownHolder.setResendEnabled(true);
        // Cleared after resend is enabled, so the holder no longer points at a finished timer.
        resendCountdownHolder.countDownTimer = null;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        ResendCountdownHolder resendCountdownHolder = this.owner;
        // Stored on every tick, before any display branch runs.
        resendCountdownHolder.remainingMillis = millisUntilFinished;
        // Without hour formatting the plain resend text is shown and the timer view is hidden.
        if (!this.hourFormat) {
            resendCountdownHolder.countdownView.setText(resendCountdownHolder.resendText);
            resendCountdownHolder.timerView.setVisibility(View.GONE);
            return;
        } else if (millisUntilFinished > 3600000) {
            // 超过一小时时按小时向上取整显示
            int hours = (int) Math.ceil(millisUntilFinished / 3600000.0d);
            // Over an hour, 5400000 ms gives ceil(1.5) = 2 hours through the plural resource; this
            // branch leaves the timer view's visibility as it was.
            resendCountdownHolder.countdownView.setText(resendCountdownHolder.locale.getPluralString(resendCountdownHolder.hoursPluralRes, hours, Integer.valueOf(hours)));
            return;
        } else {
            resendCountdownHolder.countdownView.setText(resendCountdownHolder.resendText);
            TextView timerView = resendCountdownHolder.timerView;
            // Under an hour the timer shows whole seconds, so 90500 ms shows as 1:30.
            timerView.setVisibility(View.VISIBLE);
            timerView.setText(DrawableUtils.formatElapsedTime(resendCountdownHolder.locale, millisUntilFinished / 1000));
        }
    }
}
