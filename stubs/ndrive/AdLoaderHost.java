// Stand-in for the ads SDK's ad-loader builder that a fallback loader keeps (nothing is read from it).
package ndrive;

public interface AdLoaderHost {
}
