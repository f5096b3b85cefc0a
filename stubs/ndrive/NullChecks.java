// Stand-in for the ads SDK's dependency graph's check that a provided value is not null
// (CommonUtils.checkProvided's).
package ndrive;

public final class NullChecks {
    private NullChecks() {
    }

    public static Object checkNotNull(Object value) {
        CommonUtils.checkProvided(value);
        return value;
    }

    /** The check with the name of what is checked, for the message. */
    public static Object checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " cannot be null");
        }
        return value;
    }

    public static Object checkNotNullProvided(Object value) {
        return checkNotNull(value);
    }
}
