// Stand-in for Remote Config's fetch response: the fetched config (none when nothing changed) and
// the response's status.
package ndrive;

public final class FetchResponse {
    public final ConfigContainer config;
    public final int status;

    public FetchResponse(ConfigContainer config, int status) {
        this.config = config;
        this.status = status;
    }
}
