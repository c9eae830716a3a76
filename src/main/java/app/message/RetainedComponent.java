/*
 * Holds the LocationPickerComponent, fixed at construction, so it can be reached again after the
 * screen is recreated.
 */
package app.message;

/**
 * The part of a screen's component that outlives a configuration change: the screen component.
 */
public final class RetainedComponent {
    public final LocationPickerComponent activityComponent;

    public RetainedComponent(LocationPickerComponent activityComponent) {
        this.activityComponent = activityComponent;
    }
}
