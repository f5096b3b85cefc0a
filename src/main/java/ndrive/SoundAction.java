/*
 * Takes a (focus, volume) Pair and writes it into the controller. Audible needs the first element
 * to be Boolean.TRUE and no active call. Volume is the second element as a float. invoke does not
 * read kind.
 */
package ndrive;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/** kind 1: takes the latest (audio focus, volume) pair into the sound controller. */
public final class SoundAction implements Invoker, Function1 {
    public final SoundController controller;
    public final int kind;

    public SoundAction(SoundController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Pair pair = (Pair) value;
        SoundController controller = this.controller;
        // A null or false focus value mutes, and so does inCall. For example, (null, 0.5) leaves
        // audible false and sets volume to 0.5.
        controller.audible = Boolean.TRUE.equals(pair.getFirst()) && !controller.inCall;
        controller.volume = ((Number) pair.getSecond()).floatValue();
        return null;
    }
}
