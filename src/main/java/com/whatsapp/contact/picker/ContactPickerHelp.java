/*
 * Shows a fixed help screen with its own title and layout, then hands a runnable to the scroll
 * view's queue instead of scrolling at once.
 */
package com.whatsapp.contact.picker;

import android.app.Activity;
import android.os.Bundle;

import com.Business5.R;

import app.message.ContactHelpScrollRunnable;

/**
 * Help for a contact who is missing from the picker; opens scrolled to its end, where the steps are.
 */
public class ContactPickerHelp extends Activity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.contact_picker_help_title);
        setContentView(R.layout.contact_picker_help);
        // A posted runnable runs on the view's message queue after the current layout work, when
        // the scroll view's content has its measured height.
        findViewById(R.id.scroll_view).post(new ContactHelpScrollRunnable(this));
    }
}
