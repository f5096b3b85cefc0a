package ndrive;

/** Runs the callback for an element that could not be delivered, catching what it throws. */
public final class ElementCallbacks {
    /**
     * Calls the callback with the element; a throw is answered as an ExceptionWithCode (added to
     * the one given, if any), none as the one given.
     */
    public static ExceptionWithCode callCatching(Invoker callback, Object element, ExceptionWithCode previous) {
        try {
            callback.invoke(element);
        } catch (Throwable e) {
            if (previous != null && previous.getCause() != e) {
                previous.addSuppressed(e);
                return previous;
            }
            ExceptionWithCode failure = new ExceptionWithCode("Exception in undelivered element handler for " + element, 0);
            failure.initCause(e);
            return failure;
        }
        return previous;
    }
}
