package ndrive;

/** The locators the locator selection list shows (DetailPresenterImpl). */
public interface DetailPresenter {
}
