/*
 * Works out the on-screen size for a loaded bitmap in a chat bubble and passes it to the subclass.
 * onBindBitmap gives the message's media size to the layout's measurer and measures it with no
 * parent limit. It then takes the bubble's horizontal padding off the width, scales the height to
 * keep the ratio, and calls onBitmapScaled with the bitmap unchanged.
 */
package app.message;

import android.graphics.Bitmap;
import android.util.Pair;
import android.view.View;

abstract public class BitmapScaleCallback implements ImageLoadCallback {

    public final BubbleLayout layout;

    public BitmapScaleCallback(final BubbleLayout layout) {
        this.layout = layout;
    }

    abstract public void onBitmapScaled(final int width, final int height, final Bitmap bitmap);

    @Override
    public void onStart() {

    }

    @Override
    public void onBindBitmap(final View view, final Bitmap bitmap, final ChatMessage chatMessage) {
        final MediaSize mediaSize = chatMessage.mediaSize;
        final BubbleLayout bubbleLayout = layout;
        final ImageMeasurer measurer = bubbleLayout.measurer;
        measurer.setSize(mediaSize.width, mediaSize.height);

        final int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final Pair<Integer, Integer> dim = measurer.measure(measureSpec, measureSpec);

        // Width without the bubble padding; height keeps the measured aspect ratio.
        int width = dim.first - bubbleLayout.paddingLeft - bubbleLayout.paddingRight;
        // With integer math, a 300x200 measurement and 10 px of padding on each side gives a width
        // of 280 and a height of 200*280/300 = 186, rounded down.
        int height = ((dim.second * width) / dim.first);

        onBitmapScaled(width, height, bitmap);
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public void onUnbind(View view) {

    }
}
