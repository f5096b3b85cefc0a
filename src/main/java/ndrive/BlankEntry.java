package ndrive;

/** A blank entry of a list; it has no label. */
public final class BlankEntry extends ListEntry {
}
