/*
 * Empty marker interface for an ad partner; it declares no members.
 */
package viewability;

public interface AdPartner {}
