/*
 * Groups a content Uri, an untyped List of contents and a gp spec, all fixed at construction;
 * LoadRequest carries one.
 */
package adsupport;

import android.net.Uri;

import com.google.android.gms.internal.ads.gp;

import java.util.List;

public class ContentRequest {
    public final Uri uri;
    public final List contents;
    public final gp spec;

    public ContentRequest(Uri uri, List contents, gp spec) {
        this.uri = uri;
        this.contents = contents;
        this.spec = spec;
    }
}
