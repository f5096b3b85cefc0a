package ndrive;

/**
 * A component whose state changes a DispatchTask runs later: a TransitionHandler (kind 0) or a
 * StateSwitcher (kind 1). Only DispatchTask names it, as the type of its target.
 */
public interface BaseComponent {
}
