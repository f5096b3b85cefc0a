package ndrive;

/** Stateless mappers of the repositories' and engine answers, picked by kind. */
public final class ValueMapper2 implements Reducer, Mapper, Predicate {
    public final int kind;

    public ValueMapper2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        // Kind 6: the engine's answer to AddItem -> the identifier of the item it stored.
        if (kind == 6) {
            return ((ConfigParser) value).getMap().getString("identifier");
        }
        // Kind 11: the store server's answer to the map lookup (endpoint 18) -> the map it
        // suggests for the device's place, or null when it names none.
        if (kind == 11) {
            try {
                return CatalogOffer.parse(new org.json.JSONObject((String) value), false);
            } catch (org.json.JSONException e) {
                return null;
            }
        }
        return value;
    }

    /**
     * Kind 0: the help center's structure state as its view takes it: while no search is typed
     * (first, the searching flag, false) the task's result, wrapped; otherwise NoDestination (the
     * search results show, DeviceInfoDispatcher kind 23).
     */
    @Override
    public final Object combine(Object first, Object second) {
        if (kind == 0) {
            return !((Boolean) first).booleanValue() ? Deferred2.of((Result3) second) : NoDestination.INSTANCE;
        }
        return new Pair2(first, second);
    }

    @Override
    public final boolean test(Object value) {
        return value != null;
    }
}
