package ndrive;

/** Where the boot records read the engine boot's state (ListenerStore's context). */
public final class BootStates {
    public final BootStateHolder stateHolder = new BootStateHolder();
}
