package ndrive;

/**
 * A record type the app's database keeps (each entity class has a DEFAULT instance naming it).
 */
public interface Entity {
}
