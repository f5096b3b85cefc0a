package ndrive;

import kotlin.Unit;

/** Kind 2: once the instruction has been announced, the handler keeps it as the last one announced. */
public final class InstructionCallback implements kotlin.jvm.functions.Function1 {
    public final InstructionHandler handler;
    public final int kind;
    public final RouteInstruction instruction;

    public InstructionCallback(InstructionHandler handler, int kind, RouteInstruction instruction) {
        this.handler = handler;
        this.kind = kind;
        this.instruction = instruction;
    }

    @Override
    public final Object invoke(Object value) {
        this.handler.lastAnnounced = this.instruction;
        return Unit.INSTANCE;
    }
}
