package ndrive;

import java.util.List;

/**
 * A change to a route overlay's options (RouteOptionsMapper kind 0 applies it to the current
 * ones): a null field keeps the current value, a set one replaces it.
 */
@SuppressWarnings("rawtypes")
public final class RouteOptionsUpdate {
    public ValueHolder maneuverIcon;
    public Number maneuverSize;
    public Boolean enabled;
    public String title;
    public Float scale;
    public Float size;
    public Boolean visible;
    public List primaryEntries;
    public List secondaryEntries;
    public String subtitle;
    public Boolean highlighted;
    public Integer priority;
    public String id;
    public List markers;
    public Float opacity;
    public Float rotation;
    public Float minZoom;
    public Float maxZoom;
    public Float offsetX;
    public Float offsetY;
    public List tags;
    public RouteTheme theme;
    public List colors;
    public List widths;
    public Boolean clickable;
    public Boolean draggable;
    public Boolean animated;
    public String description;
    public String category;
    public List groups;
    public Boolean persistent;
    public Long createdAt;
    public Long updatedAt;
    public Long expiresAt;
    public Float elevation;
    public List layers;
    public RouteBounds bounds;
    public Float zIndex;
    public Float heading;
    public String source;
    public String language;
}
