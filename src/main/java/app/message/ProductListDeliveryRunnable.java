/*
 * Loads the products for the task's jid from its quota store, waits on the returned future and
 * posts the resulting list into the task's products LiveData.
 */
package app.message;

import androidx.lifecycle.MutableLiveData;
import java.util.List;
import java.util.concurrent.Future;

public final class ProductListDeliveryRunnable
    implements Runnable
{

    public ProductListDeliveryRunnable(ProfileFetchTask profilefetchtask)
    {
        task = profilefetchtask;
    }

    @Override
    public final void run()
    {
        ProfileFetchTask profilefetchtask = task;
        Future future = profilefetchtask.quotaStore.loadProducts(profilefetchtask.jid);
        try
        {
            // get blocks the running thread until the load finishes; the cast requires the store
            // to have returned a ResultFuture.
            List list = (List)((ResultFuture)future).get();
            MutableLiveData mutablelivedata = profilefetchtask.products;
            if (mutablelivedata != null)
            {
                // postValue can be called from any thread; observers receive the list on the main
                // thread.
                mutablelivedata.postValue(list);
            }
        }
        catch (Exception exception)
        {
            // A failed load leaves the product list unset.
        }
    }

    public final ProfileFetchTask task;
}
