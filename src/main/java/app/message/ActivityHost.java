/*
 * Keeps its activity for subclasses, which implement prepare to set that activity up.
 */
package app.message;

import android.app.Activity;

/**
 * Stands for an activity whose window is set up after the host has prepared it.
 */
public abstract class ActivityHost {
    public final Activity activity;

    public ActivityHost(Activity activity) {
        this.activity = activity;
    }

    public abstract void prepare();
}
