/*
 * Checked exception with no extra state, built with or without a message.
 */
package ndrive;

public final class ProcessingException extends Exception {
    public ProcessingException() {
    }

    public ProcessingException(String str) {
        super(str);
    }
}
