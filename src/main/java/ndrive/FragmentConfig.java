package ndrive;

/**
 * A small settings record. Screens return one from createDefaultSettings / getConfig (kind 9:
 * whether the blank space around a car dialog stays visible, plus a second flag); the wrong-way
 * tracker uses one as its computed state (state and distance to the event).
 */
public final class FragmentConfig {
    public final int kind;
    public Object blankSpaceVisible;
    public final Object second;

    public Object state;
    public float distance;

    /** Read by DispatchRunnable, DispatchRunnable2, RunnableSupplier and DispatchHolder kinds. */
    public Object dispatcher;
    public Object handler;
    public Object runnable;
    public Object collection;

    public FragmentConfig(Object blankSpaceVisible, int kind, Object second) {
        this.blankSpaceVisible = blankSpaceVisible;
        this.kind = kind;
        this.second = second;
    }

    public FragmentConfig(Object state) {
        this.kind = 0;
        this.second = null;
        this.state = state;
    }
}
