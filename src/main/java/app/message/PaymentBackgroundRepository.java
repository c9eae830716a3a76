/*
 * Shows a payment background in an ImageView as a flat colour drawable, through one shared, lazily
 * made repository.
 */
package app.message;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

/**
 * Loads a payment's background picture into its view, at the size given.
 */
public class PaymentBackgroundRepository {
    public static volatile PaymentBackgroundRepository instance;

    /**
     * Double-checked locking: the volatile read skips the lock once the instance exists, and the
     * second check under the lock stops two racing threads from each making one.
     */
    public static PaymentBackgroundRepository getInstance() {
        if (instance == null) {
            synchronized (PaymentBackgroundRepository.class) {
                if (instance == null) {
                    instance = new PaymentBackgroundRepository();
                }
            }
        }
        return instance;
    }

    /**
     * The picture is not kept here (the media download is another area's): the view shows the
     * background's colour at the size asked.
     */
    public void loadBackground(boolean thumbnail, PaymentBackgroundInfo info, ImageView view, int width, int height) {
        // Only backgroundColor is read from info. The width and height asked become the drawable's
        // bounds from the origin, so 320 by 180 gives bounds (0, 0, 320, 180).
        ColorDrawable drawable = new ColorDrawable(info.backgroundColor);
        drawable.setBounds(0, 0, width, height);
        view.setImageDrawable(drawable);
    }
}
