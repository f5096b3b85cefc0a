// Stand-in for a type of the library Converter3 comes from (not served here); the copy only passes it on
// and calls none of its members.
package ndrive;

public interface Request3 {
}
