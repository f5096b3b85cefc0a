package ndrive;

/** The push settings a FirebaseTokenHelper is made with; it reads none of them itself. */
public final class PushSettings {
}
