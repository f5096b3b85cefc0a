/*
 * Declares one abstract getValue returning an int for subclasses to supply.
 */
package ndrive;

public abstract class ValueProvider4 {
    public abstract int getValue();
}
