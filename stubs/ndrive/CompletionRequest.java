// Stand-in for an outside SDK's request handed to its completion listener.
package ndrive;

public final class CompletionRequest {
}
