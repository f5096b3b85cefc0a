package ndrive;

/** The dashcam service the engine boot starts (BootContext.dashcamService); see BootService. */
public final class DashcamService extends BootService {
}
