// Stand-in for the value a ScopedProvider hands out (its users call no members on it).
package ndrive;

public class ProvidedObject {
}
