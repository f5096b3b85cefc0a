package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The wrong-way controller's steps. Kind 0 works out the warning in force from the warning setting,
 * the received wrong-way state and the C-ITS wrong-way alerts (a Pair2 of the WdwWarningType and the
 * event id; NO_WARNING while the setting is off or nothing is received). Kind 1 applies a new
 * state: publishes it, and for a warning counts it, plays its sounds and shows its dialog.
 */
public final class WarningFunction extends Lambda implements Invoker {
    public final WdwWarningController controller;
    public final int kind;

    public WarningFunction(WdwWarningController controller, int kind) {
        super(1);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0) {
            Quadruple inputs = (Quadruple) value;
            Pair2 none = new Pair2(WdwWarningType.NO_WARNING, null);
            if (!Boolean.TRUE.equals(inputs.first)) {
                return none;
            }
            Pair2 received = warningOf(inputs.third);
            return received != null ? received : (warningOf(inputs.fourth) != null ? warningOf(inputs.fourth) : none);
        }
        Pair2 state = (Pair2) value;
        Pair2 current = (Pair2) controller.warningState.getValue();
        if (state.equals(current)) {
            return Unit.INSTANCE;
        }
        controller.warningState.onNext(state);
        WdwWarningType type = (WdwWarningType) state.first;
        if (type != WdwWarningType.NO_WARNING) {
            // Each warning given counts toward the feature hints (wdw.usage_count).
            controller.eventQueue.set(controller.eventQueue.get() + 1);
            controller.playWarningForType(type);
            controller.showWarningDialog(type, (String) state.second);
        }
        return Unit.INSTANCE;
    }

    /**
     * The (type, id) pair a source holds, unwrapped from a Deferred2; null when it holds no warning. A
     * C-ITS ghost driver alert is a wrong-way driver nearby, by its event id.
     */
    private static Pair2 warningOf(Object source) {
        Object value = source instanceof Deferred2 ? ((Deferred2) source).getValue() : source;
        if (value instanceof CitsAlert) {
            return new Pair2(WdwWarningType.ROAD_CONSTRUCTION, ((CitsAlert) value).eventId);
        }
        if (value instanceof Pair2 && ((Pair2) value).first instanceof WdwWarningType
                && ((Pair2) value).first != WdwWarningType.NO_WARNING) {
            return (Pair2) value;
        }
        return null;
    }
}
