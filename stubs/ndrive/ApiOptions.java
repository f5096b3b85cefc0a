// Stand-in for Google Play services' options of an API client: none.
package ndrive;

public final class ApiOptions {
    public static final ApiOptions NONE = new ApiOptions();

    private ApiOptions() {
    }
}
