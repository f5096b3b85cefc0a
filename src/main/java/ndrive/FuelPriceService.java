package ndrive;

/** The fuel price service the engine boot starts (BootContext.fuelPriceService); see BootService. */
public final class FuelPriceService extends BootService {
}
