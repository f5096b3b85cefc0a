package ndrive;

/**
 * The POI requests' step from the endpoint URL to the API's answer, through the client's service:
 * kind 0 asks for the ad info of one POI (its ticket), kind 1 for the ad configuration of the
 * POIs around a point.
 */
public final class PoiResponseMapper implements Reducer {
    public final ApiClient client;
    public final int kind;

    public PoiResponseMapper(ApiClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        String url = (String) value;
        if (this.kind == 0) {
            return this.client.service.fetchAdInfo(url);
        }
        return this.client.service.fetchAdConfig(url);
    }
}
