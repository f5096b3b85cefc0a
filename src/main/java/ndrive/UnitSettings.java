package ndrive;

/** Which imperial short-distance unit guidance shows; the graph binds UnitSettingsImpl. */
public interface UnitSettings {
}
