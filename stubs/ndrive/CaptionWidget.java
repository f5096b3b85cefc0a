// Stand-in for the media widget library's subtitle rendering widget (the app's copy in ndrive).
package ndrive;

public interface CaptionWidget {
}
