package ndrive;

import java.util.List;

/**
 * A search hit whose details the engine can load (GetPoiDetails): details once loaded,
 * detailsSource the key its cached details are kept under, areaKind the engine's area type.
 */
public final class PoiDetailItem extends ResponseData {
    public final Object details;
    public final String detailsSource;
    public final String areaKind;

    public PoiDetailItem(String id, String name, String label, String address, List tags, String city, String region, Long sourceId, AddressText position, Float score, Object details, String detailsSource, String areaKind) {
        // Kind 5 is the area kind (see SearchRepository.searchAround).
        super(id, name, label, AddressType.SETTLEMENT, address, tags, city, region, null, sourceId, 5, null, position, score, 4864);
        this.details = details;
        this.detailsSource = detailsSource;
        this.areaKind = areaKind;
    }
}
