package ndrive;

/**
 * The end of a bound client's state stream in AidlService.onCreate, by kind: each value comes as
 * (value, provider) and goes to the client's provider through DispatchLambda's (value, provider)
 * call for that state. Kinds: 0 destination (kind 12), 3 speed camera (kind 9), 4 follow camera
 * (kind 10), 7 in map screen (kind 13), 8 debug instruction sequence (kind 15), 9 instruction
 * (kind 16). The other kinds of the service's streams (1 next instruction, 2 lanes, 5 tracking, 6
 * places in the map view) have no provider call in the app.
 */
public final class AidlStateConsumer implements Acceptor {
    public final int kind;

    public AidlStateConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0 -> DispatchLambda.ACTION_C.invoke(value);
            case 3 -> DispatchLambda.ACTION_9.invoke(value);
            case 4 -> DispatchLambda.ACTION_A.invoke(value);
            case 7 -> DispatchLambda.ACTION_D.invoke(value);
            case 8 -> DispatchLambda.ACTION_F.invoke(value);
            case 9 -> DispatchLambda.ACTION_G.invoke(value);
            default -> throw new IllegalArgumentException("No provider call for state kind " + this.kind);
        }
    }
}
