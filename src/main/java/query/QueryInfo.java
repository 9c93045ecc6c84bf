package query;

import android.content.Context;
import android.util.Base64;

import com.google.android.gms.ads.AdFormat;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import request.AdRequest;

/**
 * The signals for one ad request: a query string made from the format and the request.
 */
public class QueryInfo {
    public final String query;

    public QueryInfo(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    /**
     * Makes the query (base64 of the format, the app, the request's extras and a request id) and
     * hands it to the callback, or the reason it could not to onError.
     */
    public static void generate(Context context, AdFormat format, AdRequest request, QueryInfoCallback callback) {
        try {
            JSONObject extras = new JSONObject();
            for (String key : request.extras.keySet()) {
                // Every extra is stored as its String.valueOf text, so its type is lost and a null
                // value becomes "null".
                extras.put(key, String.valueOf(request.extras.get(key)));
            }
            JSONObject signals = new JSONObject().put("format", format.name())
                    .put("app", context.getPackageName()).put("extras", extras)
                    .put("request_id", UUID.randomUUID().toString());
            // NO_WRAP keeps the query on one line with no line breaks.
            callback.onAdLoaded(new QueryInfo(Base64.encodeToString(
                    signals.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)));
        } catch (JSONException e) {
            // Only a JSONException reaches onError; any other exception leaves generate uncaught.
            callback.onError(e.getMessage());
        }
    }
}
