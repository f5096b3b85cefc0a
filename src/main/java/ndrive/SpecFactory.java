package ndrive;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A Foursquare photo's URL for a width and a height: its prefix, a size, its suffix. Kind 0 crops
 * to exactly width x height; kind 1 fits the photo inside the box (its longest side capped at the
 * smaller of the two); kind 2 fits it to cover the box (capped at the larger).
 */
public final class SpecFactory extends Lambda implements Function2 {
    public final FoursquareTransform owner;
    public final int kind;

    public SpecFactory(FoursquareTransform owner, int kind) {
        super(2);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object width, Object height) {
        int w = ((Number) width).intValue();
        int h = ((Number) height).intValue();
        String size;
        switch (kind) {
            case 0:
                size = w + "x" + h;
                break;
            case 1:
                size = "cap" + Math.min(w, h);
                break;
            default:
                size = "cap" + Math.max(w, h);
                break;
        }
        return owner.key + size + owner.variant;
    }
}
