/*
 * Declares an empty final class with no fields, constructors or methods of its own.
 */
package ndrive;

public final class EmptyHolder3 {}
