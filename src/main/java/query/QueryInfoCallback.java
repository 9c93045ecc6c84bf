/*
 * Receives a built QueryInfo through onAdLoaded, or error text through onError.
 */
package query;

public abstract class QueryInfoCallback {
    public final int flags;

    public QueryInfoCallback(int flags) {
        this.flags = flags;
    }

    public abstract void onError(String error);

    public abstract void onAdLoaded(QueryInfo queryInfo);
}
