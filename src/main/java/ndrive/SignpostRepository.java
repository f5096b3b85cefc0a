package ndrive;

import android.graphics.Bitmap;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Where a maneuver's signposts and road shields come from: the store's query gives the route's
 * signposts (a list of SignpostData); images draws road shields and a signpost's pictures.
 */
public final class SignpostRepository {
    public Store dataSource;
    public Images images;

    /** A single of the shield's image, drawn when subscribed. */
    public Handle fetchShield(String region, String reference, int kind, String locale) {
        return new DeferredResult((Callable) () -> images.shield(region, reference, kind, locale), 0);
    }

    public interface Store {
        QuerySource query();
    }

    public interface Images {
        Bitmap shield(String region, String reference, int kind, String locale);

        List signpost(SignpostData signpost, String locale);
    }
}
