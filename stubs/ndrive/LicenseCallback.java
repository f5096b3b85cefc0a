// Stand-in for the Play licensing library (not served): the callback a licence check answers.
package ndrive;

public interface LicenseCallback {
    void allow();

    void dontAllow(int reason);
}
