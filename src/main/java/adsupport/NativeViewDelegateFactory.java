/*
 * Has no members of its own and implements the empty ScriptResources interface.
 */
package adsupport;

public class NativeViewDelegateFactory implements ScriptResources {}
