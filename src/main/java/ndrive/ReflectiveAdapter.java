package ndrive;

/**
 * The kind of JSON adapter that reads and writes an object field by field through reflection; the
 * runtime-type adapter prefers any other adapter to one of this kind.
 */
public abstract class ReflectiveAdapter extends ValueAdapter {
}
