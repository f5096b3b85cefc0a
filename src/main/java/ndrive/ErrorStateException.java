/*
 * Unchecked exception carrying an integer code and a separately stored cause. The message-only
 * constructor sets code 0 and leaves the cause null; getCause returns that field whatever the
 * code, not the cause held by Throwable.
 */
package ndrive;

public final class ErrorStateException extends IllegalStateException {
    public Throwable cause;
    public final int code;

    public ErrorStateException(int i, Exception cause, String message) {
        super(message);
        this.code = i;
        this.cause = cause;

    }

    public ErrorStateException(String str) {
        super(str);
        this.code = 0;

    }

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        int i = this.code;
        if (i == 0) {
            return this.cause;
        }
        if (i != 1) {
            return this.cause;
        }
        return this.cause;
    }
}
