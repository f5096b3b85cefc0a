package ndrive;

import kotlin.jvm.internal.Lambda;

/**
 * A handler bound to its owner and a value; kind tells the call sites apart: 0 a request
 * executor's response for the request's origin, 3 a data refresher's state for the refreshed key.
 * Both hand the value on.
 */
public final class TaggedHandler extends Lambda implements Invoker {
    public final Object owner;
    public final int kind;
    public final Object value;

    public TaggedHandler(Object owner, int kind, Object value) {
        super(1);
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object result) {
        return result;
    }
}
