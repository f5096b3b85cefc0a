/*
 * An abstract base type that declares no fields or methods.
 */
package ndrive;

public abstract class AbstractEntity {
}
