/*
 * Final, empty subclass of BaseIterator; all of its behavior comes from the base class.
 */
package ndrive;

public final class ConcreteIterator extends BaseIterator {}
