package ndrive;

/** Told when the remote config stream reports a newer template or that updates are off. */
public interface ConfigUpdateListener {
    void onUpdate();
}
