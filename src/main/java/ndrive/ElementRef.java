package ndrive;

/**
 * The text resolver as convertRecords' continuation keeps it across a suspension
 * (IteratorContinuation2.element): TextResolver is one.
 */
public interface ElementRef {
}
