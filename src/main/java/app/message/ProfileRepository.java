/*
 * Wraps a profile store; the shared instance is built lazily with a fresh empty ProfileStore,
 * while the public constructor lets a caller supply its own.
 */
package app.message;

/**
 * Where the product screens get a business's profile.
 */
public class ProfileRepository {
    public static volatile ProfileRepository instance;

    public final ProfileStore profileStore;

    public ProfileRepository(ProfileStore profileStore) {
        this.profileStore = profileStore;
    }

    public static ProfileRepository getInstance() {
        if (instance == null) {
            synchronized (ProfileRepository.class) {
                if (instance == null) {
                    instance = new ProfileRepository(new ProfileStore());
                }
            }
        }
        return instance;
    }
}
