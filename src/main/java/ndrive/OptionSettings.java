package ndrive;

/**
 * The option columns of a place selection row (optionattributes, optionbindings, optiondepth,
 * optiondelay_to_destination), as PlaceSelectionDaoImpl reads them: the CustomSettings group
 * RoutingConfig.buildRequest fills.
 */
public final class OptionSettings extends CustomSettings {
    public OptionSettings(boolean attributes, int bindings, String depth, long delayToDestination) {
        super(attributes, bindings, depth, delayToDestination);
    }
}
