/*
 * Ties one view's scope to its screen component; createViewDelegate() gives each new ViewHolder a
 * reference to this scope, and helperBundleProvider stays null until something assigns it.
 */
package app.message;

/**
 * The scope of one view: the screen component and the holders its view helpers share.
 */
public final class ViewScopeComponent {
    public final LocationPickerComponent activityComponent;
    public LazyHolder helperBundleProvider;

    public ViewScopeComponent(LocationPickerComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    /** The holder of the view that this scope serves; the view is set when it is made. */
    public ViewHolder createViewDelegate() {
        return new ViewHolder(this);
    }
}
