package ndrive;

/** The activity the map and its services are shown in (MainActivity). */
public interface ActivityHost {
}
