/*
 * An Action that, when run, has the announcer speak the instruction it was made with. Kind is only
 * carried along; run uses just the announcer and the instruction.
 */
package ndrive;

/** Kind 8: the announcer speaks the instruction. */
public final class AnnounceAction implements Action {
    public final DefaultInstructionAnnouncer announcer;
    public final int kind;
    public final RouteInstruction instruction;

    public AnnounceAction(DefaultInstructionAnnouncer announcer, int kind, RouteInstruction instruction) {
        this.announcer = announcer;
        this.kind = kind;
        this.instruction = instruction;
    }

    @Override
    public final void run() {
        this.announcer.announce(this.instruction);
    }
}
