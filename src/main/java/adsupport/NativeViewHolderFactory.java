/*
 * Has no members of its own and implements the empty AdVerifier interface.
 */
package adsupport;

public class NativeViewHolderFactory implements AdVerifier {}
