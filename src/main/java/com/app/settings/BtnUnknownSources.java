/*
 * A button that opens the system screen where the user lets this package install apps from unknown
 * sources, then shows a short hint toast.
 */
package com.app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.app.base.ResourcesContext;

public class BtnUnknownSources extends Button implements View.OnClickListener{
    public BtnUnknownSources(Context context) {
        super(context);
        init();
    }

    public BtnUnknownSources(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BtnUnknownSources(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init(){
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            final Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
            // The package-scheme URI built from getPackageName() points the screen at this app
            // rather than at the general list.
            intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
            getContext().startActivity(intent);
            Toast.makeText(getContext(), (ResourcesContext.getString("ymwa_allow_unknown_sources_toast")),
                    Toast.LENGTH_SHORT).show();
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
