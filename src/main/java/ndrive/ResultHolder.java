package ndrive;

/**
 * Holds the latest result of a client or task; callers that clear it or read it lock the holder.
 * (The loaded-settings results of SecureConfigStore are RequestResults, not this.)
 */
public class ResultHolder {
    public Object result;
}
