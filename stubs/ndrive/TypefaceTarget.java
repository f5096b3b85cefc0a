// Stand-in for a font library's request target: the receiver of the loaded typeface.
package ndrive;

public class TypefaceTarget {
    public Object receiver;
}
