/*
 * An empty interface; NativeViewHolderFactory implements it without adding any members.
 */
package adsupport;

public interface AdVerifier {}
