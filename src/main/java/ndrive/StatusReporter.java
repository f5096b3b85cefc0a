package ndrive;

/** Reports a status code (3: timed out). */
public interface StatusReporter {
    void report(int status);
}
