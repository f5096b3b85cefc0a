// Stand-in for the marker interface SpanMarker extends in the library it comes from (not served here).
package ndrive;

public interface MarkerBase {
}
