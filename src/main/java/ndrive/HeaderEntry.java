package ndrive;

/** A header entry of a list; it has no label. */
public final class HeaderEntry extends ListEntry {
}
