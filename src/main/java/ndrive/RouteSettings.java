/*
 * Message holding a version number, a route and source-information bytes, built on the
 * generated-message base class. One default instance is created and registered when the class
 * loads, and builders and parsing start from it.
 */
package ndrive;

public final class RouteSettings extends GeneratedMessage2 {
    private static final RouteSettings DEFAULT_INSTANCE;
    private int version_;
    private Route route_;
    /**
     * Source info starts as the empty input rather than null.
     */
    private CodedInput sourceInfo_ = CodedInput.EMPTY;

    static {
        RouteSettings routeSettings = new RouteSettings();
        DEFAULT_INSTANCE = routeSettings;
        GeneratedMessage2.registerDefaultInstance(RouteSettings.class, routeSettings);
    }

    public static void clearVersion(RouteSettings routeSettings) {
        routeSettings.version_ = 0;
    }

    public static void setRoute(RouteSettings routeSettings, Route route) {
        // Dereferencing the route rejects null with a NullPointerException before the field is
        // assigned.
        route.getClass();
        routeSettings.route_ = route;
    }

    public static void setSourceInfo(RouteSettings routeSettings, LiteralCodedInput sourceInfo) {
        routeSettings.sourceInfo_ = sourceInfo;
    }

    public static RouteSettingsBuilder newBuilder() {
        return (RouteSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RouteSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RouteSettings parseFrom(CodedInput input, ExtensionLookup extensionLookup) {
        return (RouteSettings) GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, input, extensionLookup);
    }

    public final CodedInput getSourceInfo() {
        return this.sourceInfo_;
    }

    /**
     * An i of 1 returns the byte 1, 3 returns schema info, 4 a new empty instance, 5 a builder and
     * 6 the shared default; 2 and any other value return null.
     */
    @Override
    public final Object dynamicMethod(int i, GeneratedMessage2 message) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new RouteSettings();
            case 4:
                return new RouteSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getVersion() {
        return this.version_;
    }

    public final Route getRoute() {
        Route route = this.route_;
        // An unset route reads as the Route default instance rather than null.
        return route == null ? Route.getDefaultInstance() : route;
    }
}
