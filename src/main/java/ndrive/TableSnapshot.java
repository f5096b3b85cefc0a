package ndrive;

/** A table as Registry hands it out; a new one starts empty. */
public final class TableSnapshot {
}
