package ndrive;

/** Switch table over RouteErrorReason: 1 for SAME_POINT, 0 for any other reason. */
public final class RouteErrorMappings {
    public static final int[] errorTypeOrdinals = new int[RouteErrorReason.values().length];

    static {
        errorTypeOrdinals[RouteErrorReason.SAME_POINT.ordinal()] = 1;
    }
}
