/*
 * An immutable row whose id is its first column, abandon; every instance reports the one shared
 * ChannelSettingTable as its factory, so all rows point to the same table object.
 */
package ndrive;

/** A row of the channel_setting table; its fields are the table's columns, in order. */
public final class ChannelSetting extends CamperBase {
    /**
     * One table instance, made when the class loads and shared by every row.
     */
    public static final ChannelSettingTable TABLE = new ChannelSettingTable();

    /**
     * Also serves as the row id, through getId.
     */
    public final long abandon;
    public final long absent;
    public final long applyingPunctuationNormalization;
    public final double areaId;
    public final double backgroundTexture;
    public final String bannerContainer;
    /**
     * The boxed Double and Float columns can hold null, unlike the primitive columns before them.
     */
    public final Double cameraTilt;
    public final Float connectionSuspendedCause;
    public final Float countryCrossing;
    public final Float delete;
    public final Float detourData;
    public final boolean backEndPoints;
    public final String accept;

    public ChannelSetting(long abandon, long absent, long applyingPunctuationNormalization, double areaId, double backgroundTexture, String bannerContainer, Double cameraTilt, Float connectionSuspendedCause, Float countryCrossing, Float delete, Float detourData, boolean backEndPoints, String accept) {
        this.abandon = abandon;
        this.absent = absent;
        this.applyingPunctuationNormalization = applyingPunctuationNormalization;
        this.areaId = areaId;
        this.backgroundTexture = backgroundTexture;
        this.bannerContainer = bannerContainer;
        this.cameraTilt = cameraTilt;
        this.connectionSuspendedCause = connectionSuspendedCause;
        this.countryCrossing = countryCrossing;
        this.delete = delete;
        this.detourData = detourData;
        this.backEndPoints = backEndPoints;
        this.accept = accept;
    }

    @Override
    public final long getId() {
        // The id is abandon unchanged, so it is whatever that column holds, zero or negative
        // included.
        return this.abandon;
    }

    @Override
    public final ChannelSettingTable getFactory() {
        return TABLE;
    }
}
