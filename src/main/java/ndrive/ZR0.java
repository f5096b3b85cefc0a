package ndrive;

import java.lang.reflect.Type;

/** A type token: the type a JSON adapter is asked for. */
public final class ZR0 {
    public final Type type;

    public ZR0(Type type) {
        this.type = type;
    }
}
