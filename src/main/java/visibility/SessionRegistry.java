/*
 * Shared holder of two session lists. getActiveSessions returns a read-only view that still
 * reflects later changes to the mutable activeSessions field.
 */
package visibility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class SessionRegistry {

    public static final SessionRegistry INSTANCE = new SessionRegistry();

    public final ArrayList allSessions = new ArrayList();
    public final ArrayList activeSessions = new ArrayList();

    public Collection getActiveSessions() {
        return Collections.unmodifiableCollection(activeSessions);
    }
}
