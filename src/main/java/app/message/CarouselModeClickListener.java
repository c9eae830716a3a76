/*
 * Click handler that switches the given image carousel to mode 3 each time the view is clicked,
 * whatever mode it was in.
 */
package app.message;

import android.view.View;

public class CarouselModeClickListener extends ViewClickListener {
    public final /* synthetic */ ImageCarousel imageCarousel;

    public CarouselModeClickListener(ImageCarousel imageCarousel) {
        this.imageCarousel = imageCarousel;
    }

    @Override // X.ViewClickListener
    public void onClick(View view) {
        this.imageCarousel.setMode(3);
    }
}
