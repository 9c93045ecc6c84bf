/*
 * Empty marker type for a preferences store; it declares no members.
 */
package storage;

public interface PreferencesStore {}
