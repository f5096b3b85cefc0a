package ndrive;

import java.util.List;

/** The batch of log requests as it is built: the requests it holds, in order. */
public final class LogRequestBase extends LogRequest {
    public final List entries;

    public LogRequestBase(List entries) {
        this.entries = entries;
    }
}
