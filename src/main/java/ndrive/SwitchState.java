package ndrive;

/** A state a StateSwitcher switches between; DispatchTask only hands it on. */
public interface SwitchState {
}
