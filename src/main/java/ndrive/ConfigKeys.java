package ndrive;

/**
 * Names of the remote-config sections, by their code (1 to 7): ads, SDKs, support, wrong-way
 * driver, ads POI display, drunk-mode consent, C-ITS. Each has a production and a staging key;
 * the names are this app's choice (the server side isn't known).
 */
public final class ConfigKeys {
    static final String[] SECTIONS = {"ads", "sdks", "support", "wdw", "ads_poi_display", "drunk_mode", "cits"};

    private ConfigKeys() {
    }

    public static String productionKey(int code) {
        return "android_" + SECTIONS[EnumUtil.ordinal(code)];
    }

    public static String stagingKey(int code) {
        return productionKey(code) + "_staging";
    }
}
