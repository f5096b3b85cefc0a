// Stand-in for the ads SDK's content of an ad overlay (no overlay is shown here): its presenter and
// technical details.
package ndrive;

public class OverlayContent {
    public final AdPresenter presenter;
    public final TechnicalInfoProvider technicalInfo;

    public OverlayContent(AdPresenter presenter, TechnicalInfoProvider technicalInfo) {
        this.presenter = presenter;
        this.technicalInfo = technicalInfo;
    }
}
