package ndrive;

import java.util.List;

/**
 * A place of interest the search found, whose details the engine can load (GetPoiDetails): details
 * once loaded, category its category's resources once loaded, detailsSource its category id (the
 * key its category's resources are cached under).
 */
public final class PoiDetailItem extends ResponseData {
    public final Object details;
    public final Object category;
    public final String detailsSource;

    public PoiDetailItem(String id, String name, String label, String address, List tags, String city, String region, Long sourceId, AddressText position, Float score, Object details, Object category, String detailsSource) {
        // Kind 6 is the POI kind (see SearchRepository.searchAround).
        super(id, name, label, null, address, tags, city, region, null, sourceId, 6, null, position, score, 4864);
        this.details = details;
        this.category = category;
        this.detailsSource = detailsSource;
        this.categoryId = detailsSource;
    }
}
