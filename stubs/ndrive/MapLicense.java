// Stand-in for an outside SDK's engine/connector setup (named only by StubServiceAdapter.createEngine and
// createConnector, which nothing in the app calls): holds what it is given; there is no SDK to start.
package ndrive;

public final class MapLicense {
}
