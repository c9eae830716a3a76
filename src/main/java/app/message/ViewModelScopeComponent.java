/*
 * Holds the screen component and saved state for one view-model scope, and its static create
 * methods each build a model for a given scope.
 */
package app.message;

/**
 * The view-model scope of one screen: the screen component and the saved state that its view
 * models start from.
 */
public final class ViewModelScopeComponent {
    public final LocationPickerComponent activityComponent;
    public final SavedState savedState;

    public ViewModelScopeComponent(LocationPickerComponent activityComponent, SavedState savedState) {
        this.activityComponent = activityComponent;
        this.savedState = savedState;
    }

    /**
     * Each call returns a new instance, so keeping one model per scope is up to the caller.
     */
    public static ViewModelBase createDeferredViewModel(ViewModelScopeComponent component) {
        return new ViewModelBase();
    }

    public static ViewModelBase createListViewModel(ViewModelScopeComponent component) {
        return new ViewModelBase();
    }

    public static ViewModelBase createStatusViewModel(ViewModelScopeComponent component) {
        return new ViewModelBase();
    }
}
