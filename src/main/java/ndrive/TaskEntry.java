package ndrive;

/** A task of a registry, kept under its key. */
public interface TaskEntry {
}
