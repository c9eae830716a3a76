/*
 * Base for business screens. It keeps the ActivityHelper instance and a mutable source value that
 * is zero until set.
 */
package app.message;

/**
 * A business screen, which can start other screens from any context.
 */
public class BizActivityBase extends BaseSettingsActivity {
    public final ActivityHelper activityUtils = ActivityHelper.getInstance();
    public int source;
}
