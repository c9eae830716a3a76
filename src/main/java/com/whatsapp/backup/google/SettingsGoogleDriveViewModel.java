/*
 * Keeps the feature flags, worker executor, network state, preference snapshot, identity manager
 * and clock it is built with as final public fields for its screen. It adds no logic and no other
 * state, so any behaviour comes from the objects passed in.
 */
package com.whatsapp.backup.google;

import app.message.AbProps;
import app.message.ClockProvider;
import app.message.IdentityManager;
import app.message.NetworkState;
import app.message.PreferenceSnapshot;
import app.message.ViewModelBase;
import app.message.WorkerExecutor;

/**
 * The view model of its screen, made by ViewModelProvider with the app's shared objects.
 */
public class SettingsGoogleDriveViewModel extends ViewModelBase {
    public final AbProps abProps;
    public final WorkerExecutor workerExecutor;
    public final NetworkState networkState;
    public final PreferenceSnapshot preferenceSnapshot;
    public final IdentityManager identityManager;
    public final ClockProvider clockProvider;

    /**
     * Assigns each argument unchanged and checks none for null, so a missing dependency fails only
     * when its field is first used.
     */
    public SettingsGoogleDriveViewModel(AbProps abProps, WorkerExecutor workerExecutor, NetworkState networkState, PreferenceSnapshot preferenceSnapshot, IdentityManager identityManager, ClockProvider clockProvider) {
        this.abProps = abProps;
        this.workerExecutor = workerExecutor;
        this.networkState = networkState;
        this.preferenceSnapshot = preferenceSnapshot;
        this.identityManager = identityManager;
        this.clockProvider = clockProvider;
    }
}
