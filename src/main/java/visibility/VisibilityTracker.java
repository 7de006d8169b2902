/*
 * On each change from not visible to visible, records the current time. When sessionsActive is
 * set, it passes that time to every active session's statePublisher. visible always takes the
 * latest value.
 */
package visibility;

import com.facebook.login.h_2;

import java.util.Collection;
import java.util.Date;

import tracking.TrackedSession;

public final class VisibilityTracker implements VisibilityListener {

    public final h_2 clock = new h_2(14);

    public final LifecycleMonitor monitor;

    public static final VisibilityTracker INSTANCE =
            new VisibilityTracker(new LifecycleMonitor(0));

    public boolean sessionsActive;

    public boolean visible;

    public Date lastVisibleDate;

    public VisibilityTracker(final LifecycleMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onVisibilityChanged(final boolean isVisible) {
        if (!visible && isVisible) {
            final Date now = new Date();
            // A reading that is not later than the stored date, as when the clock moves back,
            // keeps the old date and pushes nothing.
            if (lastVisibleDate == null || now.after(lastVisibleDate)) {
                lastVisibleDate = now;
                if (sessionsActive) {
                    for (TrackedSession session : (Collection<TrackedSession>) SessionRegistry
                            .INSTANCE
                            .getActiveSessions()) {
                        // Each session gets its own clone, so no session can alter the stored date
                        // or another session's copy.
                        session.statePublisher.e(lastVisibleDate != null ? (Date) lastVisibleDate.clone() : null);
                    }
                }
            }
        }
        visible = isVisible;
    }
}
