package app.callbacks;

import app.ads3.AdCallback;
import app.ads4.AdLoadedResult;
import app.ads3.AdNetworkError;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.JobKt;

/**
 * Kind 2: the splash interstitial's load callback. It resumes the loader's continuation with the
 * loaded result, or with null when the load fails; a continuation no longer active is left alone.
 */
public final class AdLoadCallback extends AdCallback {
    public final int kind;
    public final Object loader;
    public final CancellableContinuation<? super AdLoadedResult> continuation;

    public AdLoadCallback(int kind, Object loader, CancellableContinuation<? super AdLoadedResult> continuation) {
        this.kind = kind;
        this.loader = loader;
        this.continuation = continuation;
    }

    private void resumeSafely(AdLoadedResult result) {
        try {
            if (JobKt.isActive(continuation.getContext())) {
                continuation.resumeWith(result);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onInterstitialLoaded(AdLoadedResult result) {
        resumeSafely(result);
    }

    @Override
    public void onAdFailedToLoad(AdNetworkError error) {
        resumeSafely(null);
    }
}
