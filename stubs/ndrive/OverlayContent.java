// Stand-in for the ads SDK's content of an ad overlay (no overlay is shown here).
package ndrive;

public interface OverlayContent {
}
