/*
 * An immutable value of 41 fields, all final and set once by the single constructor, with no other
 * methods. Changing any one option therefore means building a new instance and passing every other
 * field through unchanged. Primitive fields always carry a value, while the boxed Float and
 * Integer fields can hold null.
 */
package ndrive;

import java.util.List;

/**
 * A route overlay's options (RouteOptionsMapper kind 0 gives the next ones from the current ones and
 * an update). Not the routing RouteOptions.
 */
@SuppressWarnings("rawtypes")
public final class OverlayOptions {
    /**
     * Every field is public and final; nothing here checks a value, so nulls and out-of-range
     * numbers pass straight through.
     */
    public final String id;
    public final boolean enabled;
    public final String title;
    /**
     * The boxed Float fields (scale, size, opacity through offsetY, elevation, zIndex, heading)
     * may be null; reading one into a float unboxes it and throws on null.
     */
    public final Float scale;
    public final Float size;
    public final boolean visible;
    /**
     * Raw List fields: element types are not checked at compile time, so readers cast each element
     * and a wrong element only fails there.
     */
    public final List primaryEntries;
    public final List secondaryEntries;
    public final String subtitle;
    public final boolean highlighted;
    public final Maneuver maneuver;
    /**
     * Integer rather than int, so it can be null; unboxing it to int throws.
     */
    public final Integer priority;
    public final String resolvedName;
    public final List markers;
    public final Float opacity;
    public final Float rotation;
    public final Float minZoom;
    public final Float maxZoom;
    public final Float offsetX;
    public final Float offsetY;
    public final List tags;
    public final RouteTheme theme;
    public final List colors;
    public final List widths;
    public final boolean clickable;
    public final boolean draggable;
    public final boolean animated;
    public final String description;
    public final String category;
    public final List groups;
    public final boolean persistent;
    /**
     * The three long fields sit together and take any long, so their units and their relation are
     * not enforced here.
     */
    public final long createdAt;
    public final long updatedAt;
    public final long expiresAt;
    public final Float elevation;
    public final List layers;
    public final RouteBounds bounds;
    public final Float zIndex;
    public final Float heading;
    public final String source;
    public final String language;

    /**
     * Parameters follow the field order exactly; runs of same-typed parameters, such as the six
     * Floats from opacity to offsetY or the three longs, compile even when swapped, so callers
     * must match positions.
     */
    public OverlayOptions(String id,
                          boolean enabled,
                          String title,
                          Float scale,
                          Float size,
                          boolean visible,
                          List primaryEntries,
                          List secondaryEntries,
                          String subtitle,
                          boolean highlighted,
                          Maneuver maneuver,
                          Integer priority,
                          String resolvedName,
                          List markers,
                          Float opacity,
                          Float rotation,
                          Float minZoom,
                          Float maxZoom,
                          Float offsetX,
                          Float offsetY,
                          List tags,
                          RouteTheme theme,
                          List colors,
                          List widths,
                          boolean clickable,
                          boolean draggable,
                          boolean animated,
                          String description,
                          String category,
                          List groups,
                          boolean persistent,
                          long createdAt,
                          long updatedAt,
                          long expiresAt,
                          Float elevation,
                          List layers,
                          RouteBounds bounds,
                          Float zIndex,
                          Float heading,
                          String source,
                          String language) {
        // Arguments are stored as given, without copies: a list passed in stays shared with the
        // caller, so later changes to it show through this object.
        this.id = id;
        this.enabled = enabled;
        this.title = title;
        this.scale = scale;
        this.size = size;
        this.visible = visible;
        this.primaryEntries = primaryEntries;
        this.secondaryEntries = secondaryEntries;
        this.subtitle = subtitle;
        this.highlighted = highlighted;
        this.maneuver = maneuver;
        this.priority = priority;
        this.resolvedName = resolvedName;
        this.markers = markers;
        this.opacity = opacity;
        this.rotation = rotation;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.tags = tags;
        this.theme = theme;
        this.colors = colors;
        this.widths = widths;
        this.clickable = clickable;
        this.draggable = draggable;
        this.animated = animated;
        this.description = description;
        this.category = category;
        this.groups = groups;
        this.persistent = persistent;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.expiresAt = expiresAt;
        this.elevation = elevation;
        this.layers = layers;
        this.bounds = bounds;
        this.zIndex = zIndex;
        this.heading = heading;
        this.source = source;
        this.language = language;
    }
}
