/*
 * An ActionItem subtype that adds nothing and passes all three arguments up unchanged.
 */
package items;

import com.onesignal.x1_2;

import time.TimeProvider;

public class AppOpenItem extends ActionItem {
    public AppOpenItem(ItemStore store, x1_2 logger, TimeProvider timeProvider) {
        super(store, logger, timeProvider);
    }
}
