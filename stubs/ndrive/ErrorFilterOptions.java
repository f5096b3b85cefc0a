// Stand-in for the crash-report SDK's options as its error filter reads them: the comma-separated
// texts whose errors are not reported (null when none is set).
package ndrive;

public final class ErrorFilterOptions {
    public final String ignoredErrors;

    public ErrorFilterOptions(String ignoredErrors) {
        this.ignoredErrors = ignoredErrors;
    }
}
