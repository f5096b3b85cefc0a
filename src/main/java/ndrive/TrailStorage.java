package ndrive;

import android.content.Context;

import java.util.LinkedHashMap;

/**
 * The C-ITS trails drawn on the map: the folder their files are saved in, the trail layer service
 * (set when the map is ready, then readySignal fires), the trails by event id (each a Pair2 of
 * Trail and TrailLayer), the warning items by event id (each a Pair2 whose second is the
 * WarningItem), and the trail updates stream.
 */
public final class TrailStorage {
    public final ContextHolder host;
    public final Context context;
    public final MapPresenter presenter;
    public final LocaleService service;
    public final StateSubject readySignal = new StateSubject();
    public final StateSubject trailUpdates = new StateSubject();
    public final LinkedHashMap trails = new LinkedHashMap();
    public final LinkedHashMap components = new LinkedHashMap();
    public String trailsDirectory;
    public RectUtils layerService;

    public TrailStorage(Context context, MapPresenter presenter, LocaleService service) {
        this.host = new ContextHolder(context);
        this.context = context;
        this.presenter = presenter;
        this.service = service;
    }
}
