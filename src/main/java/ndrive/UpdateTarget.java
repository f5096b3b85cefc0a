package ndrive;

/** Something brought up to date when its update runs. */
public interface UpdateTarget {
    void update();
}
