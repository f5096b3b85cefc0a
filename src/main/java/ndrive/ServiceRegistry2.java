/*
 * Declares a presence check and a lookup, both keyed by Class.
 */
package ndrive;

public interface ServiceRegistry2 {
    boolean hasService(Class serviceClass);

    ProtoRawInfo getService(Class serviceClass);
}
