// Stand-in for an outside SDK's update handler; handles nothing.
package ndrive;

public class UpdateHandler {
    public void handleUpdate(UpdateEvent event) {
    }
}
