package request;

import android.os.Bundle;

/**
 * An ad request, made by its Builder.
 */
public class AdRequest {
    public final Bundle extras;

    public AdRequest(Builder builder) {
        // Copies the builder's extras, so later changes to the builder leave this request as it
        // is.
        this.extras = new Bundle(builder.extras);
    }

    public static class Builder {
        public final Bundle extras = new Bundle();
    }
}
