/*
 * Declares an empty abstract base type with no state or behaviour.
 */
package ndrive;

public abstract class AbstractHolder {}
