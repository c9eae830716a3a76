/*
 * An empty platform screen that adds nothing to Activity's own behavior.
 */
package com.app.activity;

import android.app.Activity;

public class SocialActivity extends Activity {
}
