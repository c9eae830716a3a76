/*
 * Keeps the worker executor, network state and identity manager it is built with as final public
 * fields. It does no work itself; its screen reads these fields directly.
 */
package com.whatsapp.backup.google.viewmodel;

import app.message.IdentityManager;
import app.message.NetworkState;
import app.message.ViewModelBase;
import app.message.WorkerExecutor;

/**
 * The view model of its screen, made by ViewModelProvider with the app's shared objects.
 */
public class RestoreFromBackupViewModel extends ViewModelBase {
    public final WorkerExecutor workerExecutor;
    public final NetworkState networkState;
    public final IdentityManager identityManager;

    public RestoreFromBackupViewModel(WorkerExecutor workerExecutor, NetworkState networkState, IdentityManager identityManager) {
        this.workerExecutor = workerExecutor;
        this.networkState = networkState;
        this.identityManager = identityManager;
    }
}
