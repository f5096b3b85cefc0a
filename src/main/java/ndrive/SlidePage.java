package ndrive;

/** An onboarding slide that animates itself from its page's offset while the pager scrolls. */
public interface SlidePage {
    void transformPage(float offset);
}
