package ndrive;

/**
 * The wrapper a banner load is handed: what it wraps is what the view's client loads.
 */
public class ListenerAdapter extends ListenerWrapper {

    public ListenerAdapter(GeneratedMessageBase child) {
        super(child);
    }
}
