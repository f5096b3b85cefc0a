package ndrive;

import java.util.HashMap;

/**
 * The extension fields of a message; once made immutable they no longer change.
 */
public final class MessageFields {
    public boolean mutable = true;
    public final HashMap<Integer, Object> fields = new HashMap<>();

    public int size() {
        return fields.size();
    }
}
