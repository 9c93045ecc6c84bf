/*
 * An empty class with no fields, constructors or methods of its own.
 */
package adsupport;

public class ClientVerifier {}
