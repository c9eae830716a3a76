/*
 * When run, scrolls the layout's list view back to the top, placing item 0 flush with the top edge
 * through setSelectionFromTop(0, 0).
 */
package app.message;

import com.whatsapp.biz.profile.ParallaxImageLayout;

public final class ParallaxScrollResetRunnable
    implements Runnable
{

    public ParallaxScrollResetRunnable(ParallaxImageLayout parallaximagelayout)
    {
        layout = parallaximagelayout;
    }

    @Override
    public final void run()
    {
        layout.listView.setSelectionFromTop(0, 0);
    }

    public final ParallaxImageLayout layout;
}
