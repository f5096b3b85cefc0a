// Stand-in for the outside library's type TypeRegistry registers next to itself.
package ndrive;

public class RegisteredType {
}
