package ndrive;

/** The controller parameter AdRequestComponentImpl is given and holds as an instance provider. */
public final class ControllerParam {
}
