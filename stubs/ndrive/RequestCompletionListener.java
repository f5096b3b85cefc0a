// Stand-in for an outside SDK's request completion listener (request, value, error).
package ndrive;

public interface RequestCompletionListener {
    void onComplete(CompletionRequest request, Object value, Throwable error);
}
