package com.app.preference;

import android.app.Activity;

/** Base of the mod's plain screens. */
public class FragmentActivity extends Activity {
}
