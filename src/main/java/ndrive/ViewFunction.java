package ndrive;

import com.sysator.common.services.advertisement.NBanner;

/**
 * Steps of a banner container's stream; kind picks the step: 15 the view a child-added event
 * added, 16 the states of a banner's ad overlay, 17 whether an overlay state shows the banner
 * (anything but collapsed).
 */
public final class ViewFunction implements Reducer {
    public final int kind;

    public ViewFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 15:
                return ((ChildAddedEvent) obj).child;
            case 16:
                return ((NBanner) obj).adManager.getState();
            default:
                return (ExpandState) obj != ExpandState.COLLAPSED;
        }
    }
}
