// Stand-in for an outside media SDK's holder of a controller.
package ndrive;

public class Holder3 {
    public Object controller;
}
