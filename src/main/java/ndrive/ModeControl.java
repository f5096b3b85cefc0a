package ndrive;

/** A map mode that is switched on and off (MapPresenterFunction kind 0, MapScreenModel.updateActive). */
public final class ModeControl {
    public boolean active;

    public final void activate() {
        active = true;
    }

    public final void deactivate() {
        active = false;
    }
}
