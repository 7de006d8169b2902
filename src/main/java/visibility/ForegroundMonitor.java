/*
 * Single shared LifecycleMonitor of kind 0 that reports each foreground change to the registered
 * sessions. It counts the app as foregrounded while any active session's view has window focus.
 */
package visibility;

import android.view.View;

import java.util.Collection;
import java.util.Collections;

import shared.SharedUtils;

import tracking.TrackedSession;

public final class ForegroundMonitor extends LifecycleMonitor {

    public static final ForegroundMonitor INSTANCE = new ForegroundMonitor();

    public ForegroundMonitor() {
        super(0);
    }

    @Override
    public void onForegroundChanged(final boolean isForeground) {
        for (TrackedSession session : (Collection<TrackedSession>) Collections.unmodifiableCollection(SessionRegistry.INSTANCE.allSessions)) {
            // Sessions are skipped while statePublisher.a_5.get() returns null; the others get
            // setState with "foregrounded" or "backgrounded".
            if (session.statePublisher.a_5.get() != null) {
                final String state = isForeground ? "foregrounded" : "backgrounded";
                SharedUtils.invokeMethod(session.statePublisher.i(), "setState", state);
            }
        }
    }

    @Override
    public boolean hasFocusedView() {
        for (TrackedSession session : (Collection<TrackedSession>) SessionRegistry.INSTANCE.getActiveSessions()) {
            // A cleared view reference yields null, and that session is skipped.
            final View view = (View) session.viewReference.get();
            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }
        return false;

    }
}
