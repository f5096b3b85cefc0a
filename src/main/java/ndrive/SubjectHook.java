package ndrive;

/**
 * A hook a subject state is set up with for its start, its updates and its end.
 */
public interface SubjectHook {
}
