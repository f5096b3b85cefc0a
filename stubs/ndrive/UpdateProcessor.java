// Stand-in for an outside SDK's update processor.
package ndrive;

public interface UpdateProcessor {
    void process(UpdateItem item);
}
