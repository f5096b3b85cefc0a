// Stand-in for the ads SDK's key-value event: hands one entry to each KeyValueListener of a set.
package ndrive;

public final class EntryEvent implements Acceptor {
    public final String key;
    public final String value;

    public EntryEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void accept(Object listener) {
        ((KeyValueListener) listener).putEntry(this.key, this.value);
    }
}
