// Stand-in for the trip-telematics SDK's location callback type check: only the member called.
package ndrive;

public interface CallbackCheck {
    void verifyCast(Object callback);
}
