package ndrive;

/** An onboarding slide told its page's offset while the pager scrolls (-1 before, 0 in place). */
public interface PageOffsetListener {
    void onPageOffsetChanged(float offset);
}
