// Stand-in for the Google Mobile Ads SDK's remote custom-format ad listener interface (no ad is loaded here), named
// only in AdLoaderListener's methods.
package ndrive;

public interface CustomFormatListener {
}
