// Stand-in for the Google Mobile Ads mediation listener of an adapter (no ad loads here): told that
// a load failed, with its error code (FacebookNativeLoader). KeyParser and MediationListenerFactory,
// still out, use the same name for classes with constructors.
package ndrive;

public interface MediationListener {
    void onLoadFailed(int errorCode);
}
