package ndrive;

/** An item of the locator list (ActionConsumer2 default and kind 28): the key of its marker. */
public final class Item3 {
    public final String key;

    public Item3(String key) {
        this.key = key;
    }
}
