package ndrive;

public final class IdentityFunction implements Reducer {
    @Override
    public final Object apply(Object value) {
        return value;
    }
}
