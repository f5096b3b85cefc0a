package ndrive;

import android.location.Location;

import com.sysator.common.services.aidl.models.SearchResultAidl;

/**
 * A POI as a bound client receives it (kind 1): its id, name, address, the address with house
 * number and city, house number, position and the distance in metres from the given position.
 */
public final class AidlSearchResultMapper implements Reducer {
    public final AddressText position;
    public final int kind;

    public AidlSearchResultMapper(AddressText position, int kind) {
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        AreaSearchResult poi = (AreaSearchResult) value;
        Float distance = null;
        if (this.position != null && poi.position != null) {
            float[] results = new float[1];
            Location.distanceBetween(this.position.latitude, this.position.longitude, poi.position.latitude, poi.position.longitude, results);
            distance = results[0];
        }
        float longitude = poi.position != null ? poi.position.longitude : 0f;
        float latitude = poi.position != null ? poi.position.latitude : 0f;
        return new SearchResultAidl(poi.id, poi.name, poi.address, detailedAddress(poi), poi.houseNumber, longitude, latitude, distance);
    }

    // "address house number, city", leaving out what is missing.
    private static String detailedAddress(AreaSearchResult poi) {
        StringBuilder street = new StringBuilder();
        if (poi.address != null && !poi.address.isEmpty()) {
            street.append(poi.address);
        }
        if (poi.houseNumber != null && !poi.houseNumber.isEmpty()) {
            if (street.length() > 0) {
                street.append(' ');
            }
            street.append(poi.houseNumber);
        }
        if (poi.city != null && !poi.city.isEmpty()) {
            if (street.length() > 0) {
                street.append(", ");
            }
            street.append(poi.city);
        }
        return street.length() > 0 ? street.toString() : null;
    }
}
