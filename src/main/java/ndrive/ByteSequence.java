package ndrive;

/** An immutable sequence of bytes, such as a string's encoded form (SortableList takes one). */
public abstract class ByteSequence {
}
