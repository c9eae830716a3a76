/*
 * Does nothing once the popup is dismissed; otherwise it repositions the popup before attaching it
 * again.
 */
package app.message;

/**
 * Moves the popup to its anchor's new place and watches its layout again.
 */
public final class PopupLayoutUpdate implements Runnable {
    public final PopupLayoutListener listener;

    public PopupLayoutUpdate(PopupLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ExpandingPopup popup = this.listener.popup;
        if (popup.isShowing()) {
            ExpandingPopup.reposition(popup);
            popup.attach();
        }
    }
}
