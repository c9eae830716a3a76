/*
 * Once the profile data is ready, shows the stored business profile and hides the loading
 * indicator, but only while the fragment is attached and has a host activity, so a late callback
 * does nothing to a detached fragment.
 */
package app.message;

import com.whatsapp.registration.SmbRegisterFlowFragment;

public final class SmbFragmentReadyListener
    implements DataReadyCallback
{

    public final SmbRegisterFlowFragment fragment;

    public SmbFragmentReadyListener(SmbRegisterFlowFragment smbregisterflowfragment)
    {
        fragment = smbregisterflowfragment;
    }

    @Override
    public final void onDataReady()
    {
        SmbRegisterFlowFragment smbregisterflowfragment = fragment;
        if(smbregisterflowfragment.isAttached() && ((PickerHost)smbregisterflowfragment).hostActivity != null)
        {
            smbregisterflowfragment.showProfile(smbregisterflowfragment.businessProfile);
            smbregisterflowfragment.loadingIndicator.hide();
        }
    }
}
