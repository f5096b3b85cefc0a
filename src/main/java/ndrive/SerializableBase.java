/*
 * An empty abstract base that makes its subclasses Java-serializable.
 */
package ndrive;

import java.io.Serializable;

public abstract class SerializableBase implements Serializable {
}
