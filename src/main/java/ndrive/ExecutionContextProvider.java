package ndrive;

/**
 * Hands out the execution context coroutines run in.
 */
public interface ExecutionContextProvider {
    ExecutionContext getScheduler();
}
