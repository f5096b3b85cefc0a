package ndrive;

/** The controller listener a service graph adds to the host listeners; nothing is called on it. */
public interface ControllerListener {
}
