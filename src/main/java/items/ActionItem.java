package items;

import com.onesignal.x1_2;

import time.TimeProvider;

/**
 * An item tracked on an app entry action, kept in an ItemStore.
 */
public abstract class ActionItem {
    public final ItemStore store;
    public final x1_2 logger;
    public final TimeProvider timeProvider;

    /**
     * All three are held as given; AppOpenItem and SessionItem add no state of their own.
     */
    public ActionItem(ItemStore store, x1_2 logger, TimeProvider timeProvider) {
        this.store = store;
        this.logger = logger;
        this.timeProvider = timeProvider;
    }
}
