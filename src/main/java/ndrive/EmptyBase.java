/*
 * Abstract class with no members, usable only as a supertype.
 */
package ndrive;

public abstract class EmptyBase {
}
