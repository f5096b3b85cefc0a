package ndrive;

/** A value its observers are told of (SwitchRunnable kind 6 gives each of them the current one). */
public class ObservedValue {
    public volatile Object value;
}
