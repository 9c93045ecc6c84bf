/*
 * Has no members of its own and implements the empty ContentSource interface.
 */
package adsupport;

public class RewardedAdFactory implements ContentSource {}
