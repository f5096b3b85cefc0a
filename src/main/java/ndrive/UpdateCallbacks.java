package ndrive;

/** A store screen that lists product updates (the car updates screen, the phone product lists). */
public interface UpdateCallbacks {
}
