/*
 * Stores the loaded profile on the fragment before calling the data-ready callback, so callbacks
 * that read fragment.businessProfile, as the ready and refresh listeners do, see the new value.
 */
package app.message;

import com.whatsapp.registration.SmbRegisterFlowFragment;

public final class SmbProfileLoadListener
    implements ProfileLoadCallback
{

    public final DataReadyCallback callback;
    public final SmbRegisterFlowFragment fragment;

    public SmbProfileLoadListener(SmbRegisterFlowFragment smbregisterflowfragment, DataReadyCallback dataReadyCallback)
    {
        fragment = smbregisterflowfragment;
        callback = dataReadyCallback;
    }

    @Override
    public final void onProfileLoaded(BusinessProfile businessprofile)
    {
        fragment.businessProfile = businessprofile;
        callback.onDataReady();
    }
}
