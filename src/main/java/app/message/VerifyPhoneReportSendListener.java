/*
 * Shares a report file from the phone verification screen once its name is published. Dialogs 127
 * and 128 are dismissed unless the activity is closing, then a chooser offers the zip to any app
 * that accepts a sent stream.
 */
package app.message;

import android.content.Intent;

import com.Business5.R;
import com.whatsapp.contentprovider.MediaProvider;
import com.whatsapp.registration.VerifyPhoneNumber;

public final class VerifyPhoneReportSendListener
    implements ValueObserver
{

    public final VerifyPhoneNumber activity;

    public VerifyPhoneReportSendListener(VerifyPhoneNumber verifyphonenumber)
    {
        activity = verifyphonenumber;
    }

    @Override
    public final void onValueChanged(Object obj)
    {
        String fileName = (String)obj;
        VerifyPhoneNumber verifyphonenumber = activity;
        if(!ActivityUtils.isClosing(verifyphonenumber))
            verifyphonenumber.removeDialog(127);
        if(!ActivityUtils.isClosing(verifyphonenumber))
            verifyphonenumber.removeDialog(128);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("application/zip");
        // The file name becomes a content URI under business_activity_report, so the receiving app
        // reads it through the provider rather than by file path.
        intent.putExtra("android.intent.extra.STREAM", MediaProvider.getContentUri("business_activity_report", fileName));
        intent.putExtra("android.intent.extra.SUBJECT", verifyphonenumber.getString(R.string.p2b_report_file_name));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        // The chooser shows the picker every time, and FLAG_ACTIVITY_NEW_DOCUMENT opens the chosen
        // target as its own document.
        verifyphonenumber.startActivity(Intent.createChooser(intent, verifyphonenumber.getString(R.string.p2b_report_file_name)));
    }
}
