package ndrive;

/** Turns an ad error message into the text logged with it; a missing or blank message gives null. */
public final class ErrorFormatter {
    public Object format(String message) {
        if (message == null) {
            return null;
        }
        String trimmed = message.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
