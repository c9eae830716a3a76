// Stand-in for the about screen's page of links to other social services and their sign-in: a screen with its
// title only.
package com.app.activity;

import android.app.Activity;
import android.os.Bundle;

import com.app.base.ResourcesContext;

public class SocialActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(ResourcesContext.getString("ymwa_social"));
    }
}
