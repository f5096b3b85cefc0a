package ndrive;

import java.util.List;

/** A listed route entry: id, kind, title, subtitle, its features, icon and order (LambdaDispatcher kind 2 swaps the features). */
public final class RouteEntry {
    public final String id;
    public final int kind;
    public final String title;
    public final String subtitle;
    public final List features;
    public final int icon;
    public final int order;

    public RouteEntry(String id, int kind, String title, String subtitle, List features, int icon, int order) {
        this.id = id;
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.features = features;
        this.icon = icon;
        this.order = order;
    }
}
