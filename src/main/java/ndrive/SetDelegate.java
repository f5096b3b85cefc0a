package ndrive;

/** Hands on what its set gives (ServiceGraph's controller set reaches its sync provider through it). */
public final class SetDelegate implements Supplier {
    public final Supplier set;

    public SetDelegate(Supplier set) {
        this.set = set;
    }

    @Override
    public final Object get() {
        return set.get();
    }
}
