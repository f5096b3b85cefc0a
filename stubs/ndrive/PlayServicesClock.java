// Stand-in for Play services' clock interface, whose default clock NoOpCallback is (its users call
// no members on it).
package ndrive;

public interface PlayServicesClock {
}
