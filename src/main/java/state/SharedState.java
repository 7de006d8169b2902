package state;

import androidx.lifecycle.MutableLiveData;

public abstract class SharedState {
    public static float scaleFactor;
    /**
     * Debug (develop) environment: test ad ids and the test product are allowed. FALSE in the
     * app as shipped; being a boxed Boolean it may also hold null.
     */
    public static Boolean enabledFlag = Boolean.FALSE;
    /**
     * Static, so every reader in the process observes this one LiveData.
     */
    public static final MutableLiveData stateLiveData = new MutableLiveData<>();
}
