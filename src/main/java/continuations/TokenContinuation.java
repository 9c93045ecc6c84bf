/*
 * Runs after a token task succeeds: then stores the token under senderId and scope through
 * FirebaseInstanceId's static saveToken and returns an already-complete task pairing id with the
 * token.
 */
package continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;

import iid.TokenResult;

/**
 * Saves a newly issued token and gives it as a TokenResult.
 */
public class TokenContinuation implements SuccessContinuation<String, TokenResult> {
    public final FirebaseInstanceId instanceId;
    public final String senderId;
    public final String scope;
    public final String id;

    public TokenContinuation(FirebaseInstanceId instanceId, String senderId, String scope, String id) {
        this.instanceId = instanceId;
        this.senderId = senderId;
        this.scope = scope;
        this.id = id;
    }

    @Override
    public Task<TokenResult> then(String token) {
        // Saving happens before the result task is made, so the token is stored before later
        // continuations see it.
        FirebaseInstanceId.saveToken(senderId, scope, token);
        return Tasks.forResult(new TokenResult(id, token));
    }
}
