// Stand-in for the media widget library's subtitle anchor (the app's copy in ndrive): where the selected track's widget is drawn.
package ndrive;

public interface CaptionAnchor {
}
