/*
 * One shared, process-wide registry of ad sessions; getSessions hands out the live list itself,
 * not a copy.
 */
package registry;

import java.util.ArrayList;
import java.util.Collection;

import session.AdSession;

/**
 * The running ad sessions.
 */
public class SessionRegistry {
    public static SessionRegistry instance = new SessionRegistry();

    public final ArrayList<AdSession> sessions = new ArrayList<>();

    public Collection<AdSession> getSessions() {
        return sessions;
    }
}
