package ndrive;

public interface ServiceFactory5 {
    public abstract BrowserRequest createBrowserRequest(UseCase request);

    public abstract Handle openBrowser(UseCase request);

    public abstract BrowserConfig5 getBrowserConfig();
}
