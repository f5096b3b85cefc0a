package ndrive;

/** Reads the stored ad setting as a flag: only a stored true enables ads. */
public final class AdEnabledMapper implements Reducer {
    public static final AdEnabledMapper INSTANCE = new AdEnabledMapper();

    private AdEnabledMapper() {
    }

    @Override
    public Object apply(Object value) {
        return Boolean.valueOf(Boolean.TRUE.equals(value));
    }
}
