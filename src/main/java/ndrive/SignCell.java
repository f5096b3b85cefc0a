package ndrive;

/**
 * One cell of a signpost grid: its place (row, col), the connection (1 none, 2 towards, 3 branch,
 * 4 exit) and compass direction (1 none, then north, east, south, west) it shows, its text and
 * the route number shield beside it.
 */
public final class SignCell {
    public final int row;
    public final int col;
    public final int connection;
    public final int direction;
    public final boolean ambiguous;
    public final int languagePriority;
    public final RoadType roadType;
    public final String text;
    public final int shieldId;
    public final Long shieldPriority;
    public final String routeNumber;
    public final String shieldNumber;
    public final String routeName;
    public final String extendedRouteName;
    public final int pictogram;

    public SignCell(int row, int col, int connection, int direction, boolean ambiguous, int languagePriority, RoadType roadType, String text, int shieldId,
                    Long shieldPriority, String routeNumber, String shieldNumber, String routeName, String extendedRouteName, int pictogram) {
        this.row = row;
        this.col = col;
        this.connection = connection;
        this.direction = direction;
        this.ambiguous = ambiguous;
        this.languagePriority = languagePriority;
        this.roadType = roadType;
        this.text = text;
        this.shieldId = shieldId;
        this.shieldPriority = shieldPriority;
        this.routeNumber = routeNumber;
        this.shieldNumber = shieldNumber;
        this.routeName = routeName;
        this.extendedRouteName = extendedRouteName;
        this.pictogram = pictogram;
    }
}
