/*
 * Shows the fragment's stored business profile again when data is ready, under the same
 * attached-with-host check as SmbFragmentReadyListener, but leaves the loading indicator as it is.
 */
package app.message;

import com.whatsapp.registration.SmbRegisterFlowFragment;

public final class SmbFragmentRefreshListener
    implements DataReadyCallback
{

    public final SmbRegisterFlowFragment fragment;

    public SmbFragmentRefreshListener(SmbRegisterFlowFragment smbregisterflowfragment)
    {
        fragment = smbregisterflowfragment;
    }

    @Override
    public final void onDataReady()
    {
        SmbRegisterFlowFragment smbregisterflowfragment = fragment;
        if(smbregisterflowfragment.isAttached() && ((PickerHost)smbregisterflowfragment).hostActivity != null)
            smbregisterflowfragment.showProfile(smbregisterflowfragment.businessProfile);
    }
}
