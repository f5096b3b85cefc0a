// Stand-in for an outside SDK's update handler.
package ndrive;

public class UpdateHandler {
}
