package ndrive;

/** A footer entry of a list; it has no label. */
public final class FooterEntry extends ListEntry {
}
