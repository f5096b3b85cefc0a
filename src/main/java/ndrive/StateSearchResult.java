/*
 * A search result for a state with final fields. It keeps ten constructor values and derives the
 * shared place fields from them in the constructor. equals, hashCode and toString work over the
 * ten constructor values only, so the derived fields never affect equality. withRank returns a
 * copy with a new rank, and sourceId follows it because the constructor recomputes every derived
 * field.
 */
package ndrive;

import java.util.List;

public final class StateSearchResult extends SearchResult {
    public final String id;
    public final long rank;
    public final String primaryName;
    public final String abbreviation;
    public final Coordinate coordinate;
    public final Float distance;
    public final List areaAddress;
    public final String formattedAreaAddress;
    public final String formattedAddress;
    public final String formattedAddressShort;
    /** The place fields SearchRepository shows, taken from the ones above. */
    public final Long sourceId;
    public final Coordinate position;
    public final Float score;
    public final String name;
    public final List tags;
    public final String city;
    public final String region;

    public StateSearchResult(long rank, Float distance, String id, String primaryName, String abbreviation, String formattedAreaAddress, String formattedAddress, String formattedAddressShort, List areaAddress, Coordinate coordinate) {
        this.id = id;
        this.rank = rank;
        this.primaryName = primaryName;
        this.abbreviation = abbreviation;
        this.coordinate = coordinate;
        this.distance = distance;
        this.areaAddress = areaAddress;
        this.formattedAreaAddress = formattedAreaAddress;
        this.formattedAddress = formattedAddress;
        this.formattedAddressShort = formattedAddressShort;
        // sourceId is the rank boxed, so rank 7 gives sourceId 7L. The other derived fields copy
        // the matching constructor values, or, for tags, compute from them.
        this.sourceId = Long.valueOf(rank);
        this.position = coordinate;
        this.score = distance;
        this.name = primaryName;
        this.tags = SearchResult.tags(areaAddress);
        // city comes from the short formatted address, and region from the area address string.
        this.city = formattedAddressShort;
        this.region = formattedAreaAddress;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final SearchResult withRank(long rank) {
        // Going through the constructor keeps sourceId equal to the new rank.
        return new StateSearchResult(rank, this.distance, this.id, this.primaryName, this.abbreviation, this.formattedAreaAddress, this.formattedAddress, this.formattedAddressShort, this.areaAddress, this.coordinate);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof StateSearchResult)) {
            return false;
        } else {
            StateSearchResult k = (StateSearchResult)object;
            // Compares the ten constructor fields through StringUtils2.equal in a fixed order and
            // stops at the first difference; rank is compared as a primitive.
            if (!StringUtils2.equal(this.id, k.id)) return false;
            else if (this.rank != k.rank) return false;
            else if (!StringUtils2.equal(this.primaryName, k.primaryName)) return false;
            else if (!StringUtils2.equal(this.abbreviation, k.abbreviation)) return false;
            else if (!StringUtils2.equal(this.coordinate, k.coordinate)) return false;
            else if (!StringUtils2.equal(this.distance, k.distance)) return false;
            else if (!StringUtils2.equal(this.areaAddress, k.areaAddress)) return false;
            else if (!StringUtils2.equal(this.formattedAreaAddress, k.formattedAreaAddress)) return false;
            else if (!StringUtils2.equal(this.formattedAddress, k.formattedAddress)) return false;
            else if (!StringUtils2.equal(this.formattedAddressShort, k.formattedAddressShort)) return false;
            else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // id is dereferenced here without a null check, as is coordinate below, so hashCode needs
        // both to be non-null. distance and the three formatted strings count as 0 when null.
        int result = this.id.hashCode() * 31;
        long rank = this.rank;
        // The rank folds into an int as rank ^ (rank >>> 32), the same as Long.hashCode, so rank 5
        // adds 5. Each later field is added after the running value is multiplied by 31.
        int hash = DataClassUtils.hashString(DataClassUtils.hashString((result + (int) (rank ^ rank >>> 32)) * 31, 31, this.primaryName), 31, this.abbreviation);
        int coordinateHash = (this.coordinate.hashCode() + hash) * 31;
        Float distance = this.distance;
        int distanceHash = (coordinateHash + (distance == null ? 0 : distance.hashCode())) * 31;
        // The list hash comes from EnumUtil.combineHash, given the running value and the
        // multiplier 31.
        int areaHash = EnumUtil.combineHash(this.areaAddress, distanceHash, 31);
        String formattedAreaAddress = this.formattedAreaAddress;
        int areaAddressHash = (areaHash + (formattedAreaAddress == null ? 0 : formattedAreaAddress.hashCode())) * 31;
        String formattedAddress = this.formattedAddress;
        int addressHash = (areaAddressHash + (formattedAddress == null ? 0 : formattedAddress.hashCode())) * 31;
        String formattedAddressShort = this.formattedAddressShort;
        return addressHash + (formattedAddressShort != null ? formattedAddressShort.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // finishToString is handed the last field and the closing ')', so the output ends with
        // formattedAddressShort=...).
        return DataClassUtils.finishToString(new StringBuilder("State(id=").append(this.id).append(", rank=").append(this.rank).append(", primaryName=")
                .append(this.primaryName).append(", abbreviation=").append(this.abbreviation).append(", coordinate=").append(this.coordinate).append(", distance=")
                .append(this.distance).append(", areaAddress=").append(this.areaAddress).append(", formattedAreaAddress=").append(this.formattedAreaAddress)
                .append(", formattedAddress=").append(this.formattedAddress).append(", formattedAddressShort="), this.formattedAddressShort, ')');
    }
}
