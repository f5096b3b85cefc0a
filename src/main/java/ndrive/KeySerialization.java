package ndrive;

/**
 * A key in some serialized form.
 */
public abstract class KeySerialization {
}
