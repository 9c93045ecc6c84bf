/*
 * Has no members of its own and implements the empty CustomData interface.
 */
package adsupport;

public class OverlayFactory implements CustomData {}
