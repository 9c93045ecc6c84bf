/*
 * Empty marker type for outcome preferences; it declares no members.
 */
package prefs;

public interface OutcomePreferences {}
