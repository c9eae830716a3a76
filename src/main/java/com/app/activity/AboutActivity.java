/*
 * Shows the About screen, with its title and layout looked up by resource name through
 * ResourcesContext. The public methods that take a View match the android:onClick signature and
 * open the changelog, the credits, the social screen and a store link.
 */
package com.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.preference.FragmentActivity;

public class AboutActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTitle(com.app.base.ResourcesContext.getString("ymwa_settings_about"));
        this.setContentView(com.app.base.ResourcesContext.intLayout("ymwa_about_activity"));
        
    }
    /**
     * Stored Base64-encoded and passed through ResourcesContext.x(String) before
     * ResourcesContext.x(activity, String) receives it.
     */
    public static String playStoreLink = "aHR0cHM6Ly9wbGF5Lmdvb2dsZS5jb20vc3RvcmUvYXBwcy9kZXRhaWxzP2lkPWNvbS53aGF0c2FwcC53NGI=";
	public void ym_changelog(View v){
		com.app.settings.SettingsActivity.changelog(this);
	}
	public void ym_credits(View v){
		com.app.settings.SettingsActivity.credits(this);
	}
    public void ym_social(View v){
		startActivity(new Intent(this, SocialActivity.class));
	}
	public void ym_ws_play_store(View v){
		com.app.base.ResourcesContext.x(AboutActivity.this,com.app.base.ResourcesContext.x(playStoreLink));
	}
}
