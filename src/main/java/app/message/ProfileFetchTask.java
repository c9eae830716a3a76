/*
 * Holds one business's background loading: load queues two runnables on the worker executor, one
 * for the profile and one for the product list, each handed this task, whose fields hold the
 * inputs (repository, quota store, logger, jid) and the five live data fields the screen observes.
 */
package app.message;

import androidx.lifecycle.MutableLiveData;

import com.whatsapp.jid.UserJid;

import java.util.concurrent.Executor;

/**
 * The product screen's background work for one business: its profile, the products the user
 * asked about, and the info requests, each posted to its live data.
 */
public class ProfileFetchTask {
    public final Executor workers;
    public final QuotaStore quotaStore;
    public final ProfileRepository profileRepository;
    public final CatalogAnalytics logger;
    public final UserJid jid;
    public final MutableLiveData profile = new MutableLiveData();
    public final MutableLiveData products = new MutableLiveData();
    public final MutableLiveData limitReached = new MutableLiveData();
    public final MutableLiveData requestSent = new MutableLiveData();
    public final MutableLiveData requestFailed = new MutableLiveData();

    public ProfileFetchTask(Executor workers, QuotaStore quotaStore, ProfileRepository profileRepository, CatalogAnalytics logger, UserJid jid) {
        this.workers = workers;
        this.quotaStore = quotaStore;
        this.profileRepository = profileRepository;
        this.logger = logger;
        this.jid = jid;
    }

    /** Loads the business's profile and the products asked about, in the background. */
    public void load() {
        // Both are queued at once, so they may run in either order or together, depending on the
        // executor.
        this.workers.execute(new ProfileDeliveryRunnable(this));
        this.workers.execute(new ProductListDeliveryRunnable(this));
    }
}
