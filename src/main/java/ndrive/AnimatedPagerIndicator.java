package ndrive;

/**
 * Dots that follow the finger: brightness moves from the page being left to the page coming in as
 * the pager scrolls. fadeAmount is how bright the other dots stay (0 hides them).
 */
public final class AnimatedPagerIndicator extends PagerIndicator {
    public float fadeAmount = 0.4F;

    @Override
    public final void onPageScrolled(int position, float offset) {
        for (int i = 0; i < pageCount; i++) {
            float share = i == position ? 1.0F - offset : i == position + 1 ? offset : 0.0F;
            setDotAlpha(i, fadeAmount + (1.0F - fadeAmount) * share);
        }
    }
}
