package ndrive;

/** A placeholder entry of a list; it has no label. */
public final class PlaceholderEntry extends ListEntry {
}
