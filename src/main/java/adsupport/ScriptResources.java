/*
 * An empty interface; NativeViewDelegateFactory implements it without adding any members.
 */
package adsupport;

public interface ScriptResources {}
