/*
 * Holds a PreferencesStore given at construction in one final field.
 */
package items;

import storage.PreferencesStore;

public class ItemStore {
    public final PreferencesStore preferences;

    public ItemStore(PreferencesStore preferences) {
        this.preferences = preferences;
    }
}
