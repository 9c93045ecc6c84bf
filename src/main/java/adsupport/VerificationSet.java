/*
 * Pairs a zf scripts value with an untyped resources object, both fixed at construction.
 */
package adsupport;

import com.google.android.gms.internal.ads.zf;

public class VerificationSet {
    public final zf scripts;
    public final Object resources;

    public VerificationSet(zf scripts, Object resources) {
        this.scripts = scripts;
        this.resources = resources;
    }
}
