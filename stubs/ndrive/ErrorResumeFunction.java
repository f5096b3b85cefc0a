// Stand-in for an obfuscated outside-SDK function class (int kind kept) that MultiProtocolHandler.combineResults
// resumes a failed details stream with: it passes the error on.
package ndrive;

public final class ErrorResumeFunction implements Reducer {
    public final int kind;

    public ErrorResumeFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return Observable3.error((Throwable) value);
    }
}
