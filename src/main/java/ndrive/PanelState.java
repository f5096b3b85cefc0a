package ndrive;

/** The state a panel's reducer (BinaryOperatorAdapter's default kind) folds its events into; it reads no member of it. */
public final class PanelState {
}
