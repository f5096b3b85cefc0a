/*
 * A one-argument function whose behavior depends on mode. Mode 0 ignores its argument and returns
 * the owner's Boolean for the voice-feet check key. Any other mode takes a pair of an index and a
 * flag, makes a selection on the owner, and returns Unit.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
public final class ValueCallback3 extends Lambda implements Invoker {
    public final int mode;
    public final ToggleController owner;

    public ValueCallback3(ToggleController owner, int mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    ToggleController controller = this.owner;
                    // getClass() only throws if the store is null; its result is unused.
                    controller.store.getClass();
                    return (Boolean) controller.readValue(ConfigSupplier.VOICE_FEET_SUPPORT_CHECK);
                }
            default:
                {
                    Pair2 pair = (Pair2) obj;
                    // Example: the pair (3, true) selects 0 and the pair (3, false) selects 3. A
                    // null second value throws on unboxing.
                    int index = ((Number) pair.first).intValue();
                    boolean reset = (Boolean) pair.second;
                    ToggleController controller = this.owner;
                    if (reset) {
                        controller.select(0);
                    } else {
                        controller.select(index);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
