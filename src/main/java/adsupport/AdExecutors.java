package adsupport;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A single worker thread runs loads one at a time in submission order, so a slow load delays the
 * rest.
 */
public class AdExecutors {
    /** One background thread for ad loads. */
    public static final Executor BACKGROUND = Executors.newSingleThreadExecutor();
}
