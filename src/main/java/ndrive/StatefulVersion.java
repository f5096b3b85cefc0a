/*
 * Holds a mutable Invoker state, starting at MappingFunction.FUNCTION_TYPE_22, with a getter and
 * setter, and reports a fixed version code.
 */
package ndrive;

public final class StatefulVersion implements VersionedState {

    public Invoker state = MappingFunction.FUNCTION_TYPE_22;

    @Override
    public final long getVersionCode() {
        return 75344L;
    }

    @Override
    public final Invoker getState() {
        return this.state;
    }

    @Override
    public final void setState(Invoker newState) {
        this.state = newState;
    }
}
