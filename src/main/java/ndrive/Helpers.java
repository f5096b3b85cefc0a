package ndrive;

import com.kartatech.karta.gps.fr.R;

/** Helpers of the quick search screens: section titles and the stream delivery they share. */
public final class Helpers {
    private Helpers() {
    }

    /** The title of a result section. */
    public static int sectionTitleRes(SearchResultType type) {
        switch (type) {
            case ADDRESS:
                return R.string.quick_search_section_addresses;
            case PLACE:
                return R.string.quick_search_section_places;
            default:
                return R.string.quick_search_section_online_places;
        }
    }

    /** The car quick search tab icon of a result section. */
    public static int iconFor(SearchResultType type) {
        switch (type) {
            case ADDRESS:
                return R.drawable.ai_street;
            case PLACE:
                return R.drawable.ai_places_tabs;
            default:
                return R.drawable.ai_online_places_tabs;
        }
    }

    /**
     * Delivers a screen's stream on the main thread; scheduler, when given, is where the work
     * runs.
     */
    public static StreamTransformer defaultTransformer(Scheduler scheduler) {
        return upstream -> (scheduler == null ? upstream : upstream.subscribeOn(scheduler)).observeOn(MainThreadScheduler.INSTANCE);
    }
}
