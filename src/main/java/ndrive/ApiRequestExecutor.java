package ndrive;

/**
 * Sends a network layer's requests: the request API comes from apiProvider (ContinuationLambda
 * kind 8 sends a body through it and tags the response with the request's origin).
 */
public final class ApiRequestExecutor {
    public final Supplier apiProvider;

    public ApiRequestExecutor(Supplier apiProvider) {
        this.apiProvider = apiProvider;
    }
}
