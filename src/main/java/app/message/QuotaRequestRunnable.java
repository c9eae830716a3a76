/*
 * Counts requests for one product under one business jid, caps the stored count, and reports the
 * outcome through the task's LiveData fields limitReached, requestSent or requestFailed. Each run
 * reads the counter from the quota store, builds a new counter one higher, saves it, and then logs
 * a product event that carries the new count and both extra strings.
 */
package app.message;

import androidx.lifecycle.MutableLiveData;
import com.whatsapp.jid.UserJid;

public final class QuotaRequestRunnable
    implements Runnable
{

    public QuotaRequestRunnable(ProfileFetchTask profilefetchtask, CollectionProduct collectionproduct, String requestInfo, String requestNote)
    {
        task = profilefetchtask;
        product = collectionproduct;
        firstExtra = requestInfo;
        secondExtra = requestNote;
    }

    @Override
    public final void run()
    {
        ProfileFetchTask profilefetchtask = task;
        CollectionProduct collectionproduct = product;
        String requestInfo = firstExtra;
        String requestNote = secondExtra;
        try
        {
            QuotaStore quotastore = profilefetchtask.quotaStore;
            UserJid userjid = profilefetchtask.jid;
            String productId = collectionproduct.id;
            RequestCounter requestcounter = quotastore.getCounter(userjid, productId);
            RequestCounter updatedcounter;
            // On a first request the counter is built from the product alone, and that constructor
            // sets its starting count.
            if (requestcounter == null)
            {
                updatedcounter = new RequestCounter(collectionproduct);
            } else
            {
                long count = requestcounter.count;
                // Once the stored count reaches 99, nothing is saved or logged; for example, a
                // count of 98 is saved as 99, and the next request stops here.
                if (count >= 99L)
                {
                    MutableLiveData limitdata = profilefetchtask.limitReached;
                    if (limitdata != null)
                    {
                        limitdata.postValue(Boolean.TRUE);
                        return;
                    }
                    return;
                }
                // A new counter object replaces the old one instead of changing it.
                updatedcounter = new RequestCounter(collectionproduct, count + 1L);
            }
            quotastore.saveCounter(userjid, updatedcounter);
            // The event carries updatedcounter.count, so the log sees the value after the
            // increment.
            profilefetchtask.logger.logProductEvent(28, 49, productId, userjid, updatedcounter.count, null, null, null, null, requestInfo, requestNote);
            MutableLiveData sentdata = profilefetchtask.requestSent;
            if (sentdata != null)
            {
                sentdata.postValue(Boolean.TRUE);
                return;
            }
        }
        catch (Exception exception)
        {
            // An exception from the read, the save or the log is reported the same way; a save
            // that succeeded before a logging failure stays saved.
            MutableLiveData mutablelivedata = profilefetchtask.requestFailed;
            if (mutablelivedata != null)
            {
                mutablelivedata.postValue(Boolean.TRUE);
            }
        }
    }

    public final ProfileFetchTask task;
    public final CollectionProduct product;
    public final String firstExtra;
    public final String secondExtra;
}
