// Stand-in for the image library's resource decoder (its copy in the first commit is only named,
// yy0): whether it handles a source, and the resource it decodes from it.
package ndrive;

public interface yy0 {
    boolean canHandle(Object source, vo0 options);

    uy0 decodeResource(Object source, int width, int height, vo0 options);
}
