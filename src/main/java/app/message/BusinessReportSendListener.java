/*
 * Reacts to a published report file name by dismissing dialogs 127 and 128 on the registration
 * activity, then offering the zip file through a system share chooser.
 */
package app.message;

import android.content.Intent;

import com.Business5.R;
import com.whatsapp.contentprovider.MediaProvider;

public final class BusinessReportSendListener
    implements ValueObserver
{

    public final BaseRegistrationActivity activity;

    public BusinessReportSendListener(BaseRegistrationActivity registrationActivity)
    {
        activity = registrationActivity;
    }

    @Override
    public final void onValueChanged(Object obj)
    {
        String fileName = (String)obj;
        BaseRegistrationActivity host = activity;
        // Each removal is skipped when ActivityUtils.isClosing reports the host as closing, so a
        // late value does not touch a closing activity's dialogs.
        if(!ActivityUtils.isClosing(host))
            host.removeDialog(127);
        if(!ActivityUtils.isClosing(host))
            host.removeDialog(128);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("application/zip");
        // The receiving app gets a MediaProvider content URI under business_activity_report rather
        // than a file path.
        intent.putExtra("android.intent.extra.STREAM", MediaProvider.getContentUri("business_activity_report", fileName));
        intent.putExtra("android.intent.extra.SUBJECT", host.getString(R.string.p2b_report_file_name));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        // Wrapping the intent in a chooser makes the picker appear every time.
        host.startActivity(Intent.createChooser(intent, host.getString(R.string.p2b_report_file_name)));
    }
}
