package ndrive;

/** Hears a native download's progress (UpdateTask kinds 1 and 2; NativeListenerImpl is the one kind). */
public interface NativeListener {
}
