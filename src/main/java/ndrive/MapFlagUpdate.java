package ndrive;

import java.util.Collections;

/**
 * MapPresenter's queued switch of one of the map's three display switches (mode 0 and 2 the two
 * map switches of the settings, 1 the switch the service container holds), sent with "Set".
 */
public final class MapFlagUpdate implements ZeroArgFunction {
    static final String[] KEYS = {"map_switch_first", "map_state", "map_switch_second"};

    public final MapPresenter presenter;
    public final boolean enabled;
    public final int mode;

    public MapFlagUpdate(MapPresenter presenter, boolean enabled, int mode) {
        this.presenter = presenter;
        this.enabled = enabled;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        presenter.nativeMap.tryCall("Set", Collections.singletonMap(KEYS[mode], Boolean.valueOf(enabled)));
        return kotlin.Unit.INSTANCE;
    }
}
