// Stand-in for the ads SDK's full-screen ad presenter: told when its ad opens and is dismissed.
package ndrive;

public interface AdPresenter {
    void onOpened();

    void onDismissed(int reason);
}
