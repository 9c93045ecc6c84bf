/*
 * An ActionItem subtype that adds nothing and passes all three arguments up unchanged.
 */
package items;

import com.onesignal.x1_2;

import time.TimeProvider;

public class SessionItem extends ActionItem {
    public SessionItem(ItemStore store, x1_2 logger, TimeProvider timeProvider) {
        super(store, logger, timeProvider);
    }
}
