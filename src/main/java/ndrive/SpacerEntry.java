package ndrive;

/** A spacer entry of a list; it has no label. */
public final class SpacerEntry extends ListEntry {
}
