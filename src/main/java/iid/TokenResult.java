/*
 * Pairs an id with a token; TokenContinuation builds one after saving.
 */
package iid;

public class TokenResult {
    public final String id;
    public final String token;

    public TokenResult(String id, String token) {
        this.id = id;
        this.token = token;
    }
}
