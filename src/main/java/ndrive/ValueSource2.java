/*
 * Abstract base whose subclasses supply a SourceValue through getValue.
 */
package ndrive;

abstract public class ValueSource2 {

    public abstract SourceValue getValue();


}
