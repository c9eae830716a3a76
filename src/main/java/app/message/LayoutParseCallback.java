/*
 * Bridges the parser to the view model: onParsed marks the screen result with status 5 and the
 * layout, then posts it.
 */
package app.message;

import com.whatsapp.wabloks.base.BkLayoutViewModel;

/**
 * Takes a parsed layout: the screen's load is done.
 */
public class LayoutParseCallback {
    public final BkLayoutViewModel model;
    public final ScreenResult result;

    public LayoutParseCallback(BkLayoutViewModel model, ScreenResult result) {
        this.model = model;
        this.result = result;
    }

    public void onParsed(BkLayout layout) {
        result.status = 5;
        result.layout = layout;
        // Posted only after both fields are set, so the receiver sees them together.
        model.postResult(result, null);
    }
}
