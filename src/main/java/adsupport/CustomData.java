/*
 * An empty interface; OverlayFactory implements it without adding any members.
 */
package adsupport;

public interface CustomData {}
