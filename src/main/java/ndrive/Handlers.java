package ndrive;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** View handlers for BaseViewModel deliveries. IGNORE drops the value. */
public final class Handlers {
    public static final Function2 IGNORE = (view, value) -> Unit.INSTANCE;

    private Handlers() {
    }
}
