/*
 * Keeps saveFailed in a MutableLiveData, which holds no value until one is set or posted.
 */
package app.message;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The state of the edited pictures' saves: saveFailed turns true when one could not be saved.
 */
public class BitmapSaveViewModel extends ViewModel {
    public final MutableLiveData<Boolean> saveFailed = new MutableLiveData<>();
}
