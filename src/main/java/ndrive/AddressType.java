package ndrive;

/** What an address search hit from the engine is: a road, a settlement, a country... */
public enum AddressType {
    ROAD,
    SETTLEMENT,
    COUNTRY,
    ZIP_CODE,
    STATE,
    HOUSE_NUMBER,
    COORDINATE
}
