package ndrive;

import com.sysator.ui.common.views.InlineNBannerContainer;

/**
 * The height a banner container takes (kind 11): its configured banner height while a banner
 * shows, none otherwise.
 */
public final class ViewMapper implements Reducer {
    public final InlineNBannerContainer container;
    public final int kind;

    public ViewMapper(InlineNBannerContainer container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        return (Boolean) obj ? container.getHeightWithBanner() : 0;
    }
}
