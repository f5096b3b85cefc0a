// Stand-in for the type a ReflectiveFactory makes instances of (its users call no members).
package ndrive;

public class Instantiable {
}
