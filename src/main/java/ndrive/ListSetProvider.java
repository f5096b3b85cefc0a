package ndrive;

/** The ads graph's signal set: each get() gives the set its ListPair's entries make. */
public final class ListSetProvider implements Supplier {
    public final ListPair source;

    public ListSetProvider(ListPair source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return this.source.get();
    }
}
