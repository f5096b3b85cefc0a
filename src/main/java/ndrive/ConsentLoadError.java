package ndrive;

/**
 * Failure of loading the consent form, with the web view's error text.
 */
public final class ConsentLoadError {
    public final String message;

    public ConsentLoadError(String message) {
        this.message = message;
    }

    /** The form error handed to the load listener: code 1 (internal) with this message. */
    public FormError toFormError() {
        return new FormError(1, message);
    }

    /** Code and message of a consent form failure. */
    public static final class FormError {
        public final int errorCode;
        public final String message;

        public FormError(int errorCode, String message) {
            this.errorCode = errorCode;
            this.message = message;
        }
    }
}
