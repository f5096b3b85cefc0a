package ndrive;

/**
 * A distance the engine reports for an item: the item's id, the distance as the engine wrote it,
 * and its unit as a code (1 EnglishMiles, 2 MetricKilometres).
 */
public final class DistanceInfo {
    public final String id;
    public final String distance;
    public final int unitOfMeasure;

    public DistanceInfo(String id, String distance, int unitOfMeasure) {
        this.id = id;
        this.distance = distance;
        this.unitOfMeasure = unitOfMeasure;
    }
}
