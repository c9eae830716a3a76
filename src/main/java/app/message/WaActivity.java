/*
 * Each screen builds its own ImeUtils, handed this activity, as the activity is constructed.
 */
package app.message;

/**
 * A screen with a keyboard helper.
 */
public class WaActivity extends WaFragmentActivity {
    public final ImeUtils imeUtils = new ImeUtils(this);
}
