// Stand-in for an outside SDK's update item.
package ndrive;

public class UpdateItem {
}
