// Stand-in for the screen that searches the web for images (a web image search service): it shows the query it
// was given and finds nothing.
package com.whatsapp.profile;

import android.app.Activity;
import android.os.Bundle;

public class WebImagePicker extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("query"));
        setResult(RESULT_CANCELED);
    }
}
