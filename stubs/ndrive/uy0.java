// Stand-in for the image library's decoded resource (named uy0 in the copy): the value it holds.
package ndrive;

public interface uy0 {
    Object get();
}
