package ndrive;

/** The car connection service the engine boot starts (BootContext.carConnection); see BootService. */
public final class CarConnectionService extends BootService {
}
