/*
 * An action whose run does nothing, for callers that need an Action but have no work.
 */
package ndrive;

public final class EmptyAction implements Action {
    @Override
    public final void run() {
    }
}
