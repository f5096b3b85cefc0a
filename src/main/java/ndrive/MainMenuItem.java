package ndrive;

import com.kartatech.karta.gps.fr.R;

/**
 * A tile of the car main menu. key is the name used in R.array.moca_automotive_menu_items, which
 * sets which tiles show and in what order; MORE_MENUS is not listed there and is only put in as
 * the last tile of a full page. UPDATES (ordinal 4) and SETTINGS (ordinal 5) are the tiles that
 * can carry an updates dot: map updates in the store, the app update in settings.
 */
public enum MainMenuItem {
    MAP("map", R.string.automotive_menu_map_lbl, R.drawable.ai_automotive_menu_map),
    SEARCH("search", R.string.automotive_menu_search_lbl, R.drawable.ai_list_search),
    FAVORITES("favorites", R.string.automotive_menu_favorites_lbl, R.drawable.ai_list_favourites),
    RECENTS("recents", R.string.automotive_menu_recents_lbl, R.drawable.ai_list_recent_places),
    UPDATES("updates", R.string.automotive_menu_updates_lbl, R.drawable.ai_automotive_menu_updates),
    SETTINGS("settings", R.string.automotive_menu_settings_lbl, R.drawable.ai_automotive_menu_settings),
    NEARBY("nearby", R.string.automotive_menu_nearby_lbl, R.drawable.ai_automotive_menu_nearby),
    HELP("help", R.string.automotive_menu_help_lbl, R.drawable.ai_automotive_menu_help),
    MORE_MENUS("more", R.string.automotive_menu_more_lbl, R.drawable.ai_automotive_menu_more);

    public final String key;
    public final int labelRes;
    public final int iconRes;

    MainMenuItem(String key, int labelRes, int iconRes) {
        this.key = key;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }
}
