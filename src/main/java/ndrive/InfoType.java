package ndrive;

/** Which information MapInfoSource gives about the map: the engine's debug text of the camera. */
public enum InfoType {
    DEBUG_INFO
}
