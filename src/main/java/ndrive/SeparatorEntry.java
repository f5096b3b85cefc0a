package ndrive;

/** A separator entry of a list; it has no label. */
public final class SeparatorEntry extends ListEntry {
}
