package ndrive;

/** Hands on what its set gives (ServiceGraph's controller set reaches its sync provider through it). */
public final class SetDelegate extends LazySourceFactory {
    public SetDelegate(Supplier set) {
        super(set);
    }
}
