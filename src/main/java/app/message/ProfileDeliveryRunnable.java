/*
 * When run, reads the business profile for the task's jid from the repository's profile store and
 * posts it to the task's profile LiveData if that is set.
 */
package app.message;

import androidx.lifecycle.MutableLiveData;
import com.whatsapp.jid.UserJid;

public final class ProfileDeliveryRunnable
    implements Runnable
{

    public ProfileDeliveryRunnable(ProfileFetchTask profilefetchtask)
    {
        task = profilefetchtask;
    }

    @Override
    public final void run()
    {
        ProfileFetchTask profilefetchtask = task;
        ProfileRepository profilerepository = profilefetchtask.profileRepository;
        UserJid userjid = profilefetchtask.jid;
        // The read runs on whatever thread runs this runnable; postValue then delivers the result
        // on the main thread, and a null profile is posted as null.
        BusinessProfile businessprofile = profilerepository.profileStore.getProfile(userjid);
        MutableLiveData mutablelivedata = profilefetchtask.profile;
        if (mutablelivedata != null)
        {
            mutablelivedata.postValue(businessprofile);
        }
    }

    public final ProfileFetchTask task;
}
