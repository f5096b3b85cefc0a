package ndrive;

import kotlin.jvm.functions.Function1;

/** A list row's value with what a tap on the row does with it. */
public final class ClickBinding {
    public final Object item;
    public final Function1 onClick;

    public ClickBinding(Object item, Function1 onClick) {
        this.item = item;
        this.onClick = onClick;
    }
}
