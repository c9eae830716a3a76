/*
 * Deferred task that scrolls the SmbRegisterFlowFragment's scroll view back to the vertical offset
 * saved in a Bundle, with the horizontal offset held at 0.
 */
package app.message;

import android.os.Bundle;

import com.facebook.redex.RunnableEmptyBase;
import com.whatsapp.registration.SmbRegisterFlowFragment;

/** 恢复滚动 */
public final class ScrollRestoreRunnable extends RunnableEmptyBase implements Runnable {
    public final SmbRegisterFlowFragment fragment; // 所属 SmbRegisterFlowFragment
    public final Bundle bundle;

    public ScrollRestoreRunnable(SmbRegisterFlowFragment fragment, Bundle bundle) {
        this.fragment = fragment;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        SmbRegisterFlowFragment smbRegisterFlowFragment = this.fragment;
        Bundle bundle = this.bundle;
        // If the "scrollYPosition" key is missing, getInt returns 0 and the view scrolls to the
        // top.
        smbRegisterFlowFragment.scrollView.scrollTo(0, bundle.getInt("scrollYPosition")); // 取回了 scrollYPosition 这个值
    }
}
