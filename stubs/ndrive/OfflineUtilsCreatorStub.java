// Stand-in for the Google Mobile Ads SDK's offline utils creator stub; reading marker loads it.
package ndrive;

public final class OfflineUtilsCreatorStub {
    public static int marker;

    private OfflineUtilsCreatorStub() {
    }
}
