/*
 * A dialog click listener whose onClick does nothing, for buttons needing no action.
 */
package com.app.settings;

public class DialogInterface implements android.content.DialogInterface.OnClickListener{

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {

    }
}
