/*
 * Holds a factory and a cache scope that are fixed at construction, plus a handler that starts as
 * MappingFunction.FUNCTION_TYPE_24 and can be read or replaced later through getHandler and
 * setHandler.
 */
package ndrive;

public final class CallbackHolder extends HandlerBase {
    public final Invoker factory;
    public Invoker handler;
    public final AbstractCache scope;

    @Override
    public final long getCode() { return 64747; }

    public CallbackHolder(CacheScope scope, TaskLambda factory) {
        this.scope = scope;
        this.factory = factory;
        this.handler = MappingFunction.FUNCTION_TYPE_24;
    }

    @Override
    public final Invoker getHandler() {
        return this.handler;
    }

    @Override
    public final void setHandler(Invoker invoker) {
        this.handler = invoker;
    }
}
