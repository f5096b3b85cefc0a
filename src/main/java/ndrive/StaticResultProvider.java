package ndrive;

/**
 * A {@link ResultProvider} that always returns the value it was created with.
 */
public final class StaticResultProvider implements ResultProvider
{

    public final ResultValue value;

    public StaticResultProvider(ResultValue value) {
        this.value = value;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public ResultValue getValue() {
        return value;
    }
}
