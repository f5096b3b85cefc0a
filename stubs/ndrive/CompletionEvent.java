// Stand-in for an outside SDK's completed request with its value.
package ndrive;

public final class CompletionEvent {
    public final Object request;
    public final Object value;

    public CompletionEvent(Object request, Object value) {
        this.request = request;
        this.value = value;
    }
}
