package ndrive;

/** Reads the stored ad setting as a flag: only a stored true enables ads; held as the banner's enabled step reads it (Deferred2). */
public final class AdEnabledMapper implements Reducer {
    public static final AdEnabledMapper INSTANCE = new AdEnabledMapper();

    private AdEnabledMapper() {
    }

    @Override
    public Object apply(Object value) {
        return Deferred2.of(Boolean.valueOf(Boolean.TRUE.equals(value)));
    }
}
