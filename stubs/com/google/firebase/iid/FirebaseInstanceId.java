// Stand-in for Firebase's instance-ID service (the served firebase-iid jar lacks these members):
// keeps the instance ID and the stored tokens in memory, and its server stand-in d issues each
// token computed from the request it gets.
package com.google.firebase.iid;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import iid.StoredToken;

public class FirebaseInstanceId {
    /** A token older than a week is refreshed. */
    public static final long REFRESH_MILLIS = 7 * 24 * 60 * 60 * 1000L;
    static final Map<String, StoredToken> tokens = new ConcurrentHashMap<>();
    static String id;

    public final Executor a;
    public final Server d;
    public final f_2 e;

    public FirebaseInstanceId(Executor executor) {
        a = executor;
        d = new Server(executor);
        e = new f_2(executor);
    }

    public static synchronized String j() {
        if (id == null) {
            id = UUID.randomUUID().toString();
        }
        return id;
    }

    public static StoredToken h(String senderId, String scope) {
        return tokens.get(senderId + "|" + scope);
    }

    public static void saveToken(String senderId, String scope, String token) {
        tokens.put(senderId + "|" + scope, new StoredToken(token, System.currentTimeMillis()));
    }

    public boolean g(StoredToken token) {
        return token == null || System.currentTimeMillis() > token.timestamp + REFRESH_MILLIS;
    }

    /** The instance-ID server: this machine has none, so the tokens are issued here. */
    public static class Server {
        public final Executor executor;

        public Server(Executor executor) {
            this.executor = executor;
        }

        /** Whether every call must ask for a new token; this server leaves that to the token's age. */
        public boolean c() {
            return false;
        }

        /**
         * Firebase gets tokens from its server; this stub hashes the request here, and nanoTime
         * makes each token differ.
         */
        public Task<String> d(String instanceId, String oldToken, String senderId, String scope) {
            return Tasks.call(executor, () -> {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                String request = instanceId + "|" + oldToken + "|" + senderId + "|" + scope + "|" + System.nanoTime();
                return instanceId + ":" + Base64.encodeToString(digest.digest(request.getBytes(StandardCharsets.UTF_8)),
                        Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            });
        }
    }
}
