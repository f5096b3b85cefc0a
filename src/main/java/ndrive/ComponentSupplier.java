package ndrive;

/** Makes one of a player's parts when the player is built (ConnectionConfig keeps the player's suppliers). */
public interface ComponentSupplier {
}
