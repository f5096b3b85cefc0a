package ndrive;

/** Dots that jump: the selected page's dot is bright, the others dim. Kind 0 is the only kind. */
public final class DefaultPagerIndicator extends PagerIndicator {
    public static final float DIM = 0.4F;
    public final int kind;

    public DefaultPagerIndicator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onPageScrolled(int position, float offset) {
        for (int i = 0; i < pageCount; i++) {
            setDotAlpha(i, i == selected ? 1.0F : DIM);
        }
    }
}
