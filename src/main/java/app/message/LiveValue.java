package app.message;

import androidx.lifecycle.MediatorLiveData;

/**
 * An observable value (androidx's LiveData): anyone may set it, and it may follow other values.
 */
public class LiveValue extends MediatorLiveData<Object> {
}
