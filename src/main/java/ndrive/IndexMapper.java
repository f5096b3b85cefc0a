package ndrive;

import kotlin.Unit;

/** kind 8: an index call's status reply to Unit when it succeeded; any error status is thrown. */
public final class IndexMapper implements Reducer {
    public final int kind;

    public IndexMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        ConfigParser reply = (ConfigParser) value;
        if (!reply.checkErrorNone()) {
            throw new RuntimeException("Index call failed: " + reply.text);
        }
        return Unit.INSTANCE;
    }
}
