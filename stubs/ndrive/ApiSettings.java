// Stand-in for Google Play services' settings of an API client: the default ones.
package ndrive;

public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();

    private ApiSettings() {
    }
}
