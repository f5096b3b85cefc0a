package ndrive;

/** What a base asset holds: the world map the engine draws with, or the spoken instructions. */
public enum AssetType {
    BASE_MAP,
    INSTRUCTIONS
}
