package ndrive;

/** An entry as an options update carries it; RouteOptionsMapper copies each into an Entry. */
public final class EntryData {
    public String name;
    public Object value;
    public Number count;
    public String description;
}
