package ndrive;

/** Kind 3: passes the engine results whose id is the given one. */
public final class IdPredicate implements Predicate {
    public final String id;
    public final int kind;

    public IdPredicate(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        return this.id.equals(((SearchResult) value).getId());
    }
}
