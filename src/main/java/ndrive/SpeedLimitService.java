package ndrive;

/** The speed limit service the engine boot starts (BootContext.speedLimitService); see BootService. */
public final class SpeedLimitService extends BootService {
}
