/*
 * An empty class with no fields, constructors or methods declared.
 */
package app.ads.bridge;

public class AdOptionsParcel {}
