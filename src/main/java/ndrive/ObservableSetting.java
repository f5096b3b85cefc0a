package ndrive;

/** A stored setting watched as a stream: observe gives its value, then each change. */
public final class ObservableSetting {
    public final ConfigSource source;

    public ObservableSetting(ConfigSource source) {
        this.source = source;
    }

    public final Observable2 observe() {
        return Observable2.wrap(this.source.observe());
    }
}
