package ndrive;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Boot steps of the background services; kind picks which: 11 hands the (installed, available)
 * content packs to the content manager, 20 uploads the probe files that are ready.
 */
public final class TaskAction implements Invoker, Function1 {
    public final Object target;
    public final int kind;

    public TaskAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 11) {
            ((ContentManager) this.target).update((Pair) value);
        } else {
            ((ProbeUploader) this.target).uploadReady();
        }
        return kotlin.Unit.INSTANCE;
    }
}
