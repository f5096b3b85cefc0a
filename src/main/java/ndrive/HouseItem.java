package ndrive;

import java.util.List;

/** An engine search hit on a house number: a street address that also carries its number. */
public final class HouseItem extends ResponseData {

    public HouseItem(String id, String name, String label, String address, List tags, String city, String region, Long sourceId, AddressText position, Float score, String houseNumber) {
        // Kind 4 is the house-number kind (see SearchRepository.searchAround).
        super(id, name, label, AddressType.HOUSE_NUMBER, address, tags, city, region, null, sourceId, 4, houseNumber, position, score, 4864);
    }
}
