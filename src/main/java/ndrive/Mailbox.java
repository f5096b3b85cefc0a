package ndrive;

import android.os.ConditionVariable;

import java.util.ArrayList;

/**
 * Reply lines received from the engine, waiting for the channel's poll thread; signal is open while
 * there are any.
 */
public final class Mailbox {
    public final ArrayList messages = new ArrayList();
    public final ConditionVariable signal = new ConditionVariable();
}
