/*
 * An empty interface; RewardedAdFactory implements it without adding any members.
 */
package adsupport;

public interface ContentSource {}
