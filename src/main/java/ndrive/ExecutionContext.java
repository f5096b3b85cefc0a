package ndrive;

/**
 * Where asynchronous work runs (a coroutine context, or the key of one of its elements); callers
 * only hand it on.
 */
public interface ExecutionContext {
}
