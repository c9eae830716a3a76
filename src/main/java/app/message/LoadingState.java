/*
 * update calls setValue, so it must run on the main thread, as LiveData requires.
 */
package app.message;

import androidx.lifecycle.MutableLiveData;

/**
 * A view model's loading state, which its screen follows with its progress dialog.
 */
public class LoadingState extends MutableLiveData<LoadingDialogConfig> {
    public void update(LoadingDialogConfig config) {
        setValue(config);
    }
}
