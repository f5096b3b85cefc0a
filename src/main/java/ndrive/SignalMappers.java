package ndrive;

import com.google.common.base.Function;

/**
 * The app set id signal from its lookup task: the id when the lookup has ended with one, else the
 * empty result (no id, never made).
 */
public final class SignalMappers {
    public static final Function resultMapper = value -> {
        PendingTask task = (PendingTask) value;
        if (task != null && task.isSuccessful()) {
            return new SignalResult((String) task.getResult(), -1, 0);
        }
        return new SignalResult(null, -1, 0);
    };

    private SignalMappers() {
    }
}
