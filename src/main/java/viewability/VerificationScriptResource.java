/*
 * Empty marker interface for a verification script resource, without members.
 */
package viewability;

public interface VerificationScriptResource {}
