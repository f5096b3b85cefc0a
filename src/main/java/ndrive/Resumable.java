package ndrive;

/** The fragment hosting the screen stack (ContainerFragment): the stack runs transitions only while it is resumed. */
public interface Resumable {
    boolean isResumed();
}
