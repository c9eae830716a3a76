package com.app.preference;

/** Base of the mod's preference screens. */
@SuppressWarnings("deprecation")
public class PreferenceActivity extends android.preference.PreferenceActivity {
}
