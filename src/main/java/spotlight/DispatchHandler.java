/*
 * Handler with two modes set by the constructor. Mode 0 runs on the given looper and drives a
 * SpotlightManager: it shows the next queued config or dismisses when nothing is left. Mode 1 runs
 * on the creating thread's looper. It passes a matching reply message's data bundle to the login
 * token client, or null if the bundle reports an error, and then unbinds the client's service
 * connection.
 */
package spotlight;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchHandler extends Handler {
    public final Object target;
    public final int mode;

    /**
     * Spotlight mode; pass the main looper so UI work runs on the main thread.
     */
    public DispatchHandler(SpotlightManager manager, Looper looper) {
        super(looper);
        this.mode = 0;
        this.target = manager;
    }

    public DispatchHandler(com.facebook.login.e GetTokenClient) {
        // The no-argument Handler constructor binds to the calling thread's looper and throws if
        // that thread has none.
        super();
        this.mode = 1;
        this.target = GetTokenClient;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (mode) {
            case 0:
            {
                SpotlightManager spotlightManager = (SpotlightManager) target;
                // Order matters: queued configs are shown first. Dismissal happens only once the
                // queue is empty.
                if (!spotlightManager.queue.isEmpty()) {
                    SpotlightManager.showNextStep(spotlightManager);
                } else if (spotlightManager.currentStep == null) {
                    spotlightManager.dismiss();
                } else if (!spotlightManager.running && spotlightManager.currentStep.cancelable) {
                    spotlightManager.dismiss();
                }
                return;
            }
            default:
            {
                if (a5.a_2.b(this)) {
                    return;
                }
                try {
                    if (!a5.a_2.b(this)) {
                        try {
                            Intrinsics.checkNotNullParameter(msg, "message");
                            com.facebook.login.e getTokenClient = (com.facebook.login.e) target;
                            // Only messages whose what equals the client's stored code are
                            // handled; all others are ignored.
                            if (msg.what == getTokenClient.g) {
                                Bundle bundle = msg.getData();
                                // A reply carrying an error type is reported as null instead of
                                // its bundle.
                                if (bundle.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                                    getTokenClient.a(null);
                                } else {
                                    getTokenClient.a(bundle);
                                }
                                try {
                                    // unbindService throws IllegalArgumentException when the
                                    // connection is not bound; that exception is swallowed so the
                                    // handler does not crash.
                                    getTokenClient.a.unbindService(getTokenClient);
                                } catch (IllegalArgumentException unused2) {
                                }
                            }
                        } catch (Throwable th) {
                            // Any failure is passed to the error hook together with this handler,
                            // instead of propagating out of handleMessage.
                            a5.a_2.a(this, th);
                        }
                    }
                } catch (Throwable th) {
                    a5.a_2.a(this, th);
                }
            }
        }
    }
}
