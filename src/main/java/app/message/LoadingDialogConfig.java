/*
 * type is fixed at construction; showProgress and messageResId start as false and 0 until they are
 * set.
 */
package app.message;

/**
 * What a screen's progress dialog shows: whether it shows, and its message.
 */
public class LoadingDialogConfig {
    public final int type;
    public boolean showProgress;
    public int messageResId;

    public LoadingDialogConfig(int type) {
        this.type = type;
    }
}
