/*
 * An empty class with no fields, constructors or methods of its own.
 */
package app.util.collect;

public class SequenceExtensions {}
