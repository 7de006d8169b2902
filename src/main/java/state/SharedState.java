package state;

import androidx.lifecycle.MutableLiveData;

public abstract class SharedState {
    public static float scaleFactor;
    /**
     * Starts as TRUE, and being a boxed Boolean it may also hold null.
     */
    public static Boolean enabledFlag = Boolean.TRUE;
    /**
     * Static, so every reader in the process observes this one LiveData.
     */
    public static final MutableLiveData stateLiveData = new MutableLiveData<>();
}
