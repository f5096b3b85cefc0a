// Stand-in for the ads SDK's ad loader component an ad loader builder is made with; ads are not
// served here, so it holds no service.
package ndrive;

public final class AdLoaderComponent {
}
