/*
 * A two-argument function whose kind picks one of two merge routines, both working on the receiver
 * held by FunctionReferenceBase. Kind 0 folds a RouteOptionsUpdate into an existing OverlayOptions
 * and returns a new OverlayOptions; for nearly every field a null in the update keeps the current
 * value, while a few fields also validate or clear. Any other kind reads a ConfigParser's JSON map
 * over a SuggestionState and returns a new SuggestionState, keeping the base values for keys that
 * are absent.
 */
package ndrive;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RouteOptionsMapper extends FunctionReferenceBase implements Function2 {

    /**
     * Selects the routine in invoke: 0 merges overlay options, and every other value parses
     * suggestion JSON.
     */
    public final int kind;


    /**
     * The first six arguments go unchanged to FunctionReferenceBase; only kind is kept here.
     */
    public RouteOptionsMapper(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                OverlayOptions current = (OverlayOptions) first;
                RouteOptionsUpdate update = (RouteOptionsUpdate) second;
                // The receiver must be a RouteOptionsMerger for this kind; its store answers the
                // name lookup further down.
                RouteOptionsMerger merger = (RouteOptionsMerger) this.receiver;
                merger.getClass();
                ValueHolder iconHolder = update.maneuverIcon;
                Maneuver maneuver;
                // A non-null holder replaces the maneuver: an icon gives a new Maneuver, and an
                // empty holder clears it to null. A null holder keeps current.maneuver.
                if (iconHolder != null) {
                    MapIcon icon = (MapIcon) iconHolder.get();
                    if (icon != null) {
                        // only a positive size is passed on
                        Number rawSize = update.maneuverSize;
                        int sizeValue;
                        Integer maneuverSize;
                        // The size is truncated by intValue before the check: 48 is kept, 2.7
                        // becomes 2, while 0.5, 0, -3 or null all give a Maneuver with no size.
                        if (rawSize != null && (sizeValue = rawSize.intValue()) > 0) {
                            maneuverSize = sizeValue;
                        } else {
                            maneuverSize = null;
                        }
                        maneuver = new Maneuver(icon, maneuverSize);
                    } else {
                        maneuver = null;
                    }
                } else {
                    maneuver = current.maneuver;
                }
                // Boolean fields follow one rule: a non-null update value wins, and null keeps the
                // current primitive value.
                Boolean newEnabled = update.enabled;
                boolean enabled = newEnabled != null ? newEnabled.booleanValue() : current.enabled;
                // "N" clears the title
                String title = update.title;
                if (StringUtils2.areEqual(title, "N")) {
                    title = null;
                } else if (title == null) {
                    title = current.title;
                }
                Float scale = RouteOptionsMerger.mergeFloat(update.scale, current.scale);
                Float newSize = update.size;
                // A non-positive size clears to null rather than keeping the current size: 0.0f or
                // -1.5f give null, 2.0f is kept, and only a null update keeps current.size.
                Float size = newSize != null ? newSize.floatValue() <= 0.0f ? null : newSize : current.size;
                Boolean newVisible = update.visible;
                boolean visible = newVisible != null ? newVisible.booleanValue() : current.visible;
                List<EntryData> newPrimaryEntries = update.primaryEntries;
                List primaryEntries;
                // A null list keeps the current entries; any non-null list, even an empty one,
                // replaces them with new Entry objects that copy name, value, count and
                // description in order.
                if (newPrimaryEntries == null) {
                    primaryEntries = current.primaryEntries;
                } else {
                    ArrayList<Entry> converted = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(newPrimaryEntries));
                    for (EntryData entry : newPrimaryEntries) {
                        converted.add(new Entry(entry.name, entry.value, entry.count, entry.description));
                    }
                    primaryEntries = converted;
                }
                List<EntryData> newSecondaryEntries = update.secondaryEntries;
                List secondaryEntries;
                if (newSecondaryEntries == null) {
                    secondaryEntries = current.secondaryEntries;
                } else {
                    ArrayList<Entry> converted = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(newSecondaryEntries));
                    for (EntryData entry : newSecondaryEntries) {
                        converted.add(new Entry(entry.name, entry.value, entry.count, entry.description));
                    }
                    secondaryEntries = converted;
                }
                String subtitle = update.subtitle;
                if (subtitle == null) {
                    subtitle = current.subtitle;
                }
                Boolean newHighlighted = update.highlighted;
                boolean highlighted = newHighlighted != null ? newHighlighted.booleanValue() : current.highlighted;
                Integer newPriority = update.priority;
                // Unlike size, zero is valid here: a priority of 0 or 5 is kept, -1 becomes null,
                // and null keeps the current priority.
                Integer priority = newPriority != null ? newPriority.intValue() >= 0 ? newPriority : null : current.priority;
                // The raw title is read again, so a title of "N" that cleared the title above
                // still triggers the store lookup when an id is present; without both title and
                // id, current.resolvedName is kept.
                String rawTitle = update.title;
                String id = update.id;
                String resolvedName = rawTitle != null && id != null
                        ? (String) ((Store) merger.store).query(new IdQuery(id, 2))
                        : current.resolvedName;
                List<MarkerData> newMarkers = update.markers;
                List markers;
                if (newMarkers == null) {
                    markers = current.markers;
                } else {
                    ArrayList<OverlayMarker> converted = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(newMarkers));
                    for (MarkerData data : newMarkers) {
                        Number rawValue = data.size;
                        Integer markerSize;
                        // Each marker's size is truncated to int and kept only if positive, as
                        // with the maneuver size; the other marker fields are copied as given.
                        if (rawValue != null) {
                            int value = rawValue.intValue();
                            markerSize = value <= 0 ? null : Integer.valueOf(value);
                        } else {
                            markerSize = null;
                        }
                        converted.add(new OverlayMarker(data.name, data.icon, data.scale, markerSize, data.label));
                    }
                    markers = converted;
                }
                // These fields go through mergeFloat, while elevation and heading further down use
                // a plain null check instead.
                Float opacity = RouteOptionsMerger.mergeFloat(update.opacity, current.opacity);
                Float rotation = RouteOptionsMerger.mergeFloat(update.rotation, current.rotation);
                Float minZoom = RouteOptionsMerger.mergeFloat(update.minZoom, current.minZoom);
                Float maxZoom = RouteOptionsMerger.mergeFloat(update.maxZoom, current.maxZoom);
                Float offsetX = RouteOptionsMerger.mergeFloat(update.offsetX, current.offsetX);
                Float offsetY = RouteOptionsMerger.mergeFloat(update.offsetY, current.offsetY);
                List newTags = update.tags;
                // From here on, non-null lists and objects from the update are used as given,
                // without conversion or copying.
                List tags = newTags == null ? current.tags : newTags;
                RouteTheme newTheme = update.theme;
                RouteTheme theme = newTheme == null ? current.theme : newTheme;
                List newColors = update.colors;
                List colors = newColors == null ? current.colors : newColors;
                List newWidths = update.widths;
                List widths = newWidths == null ? current.widths : newWidths;
                Boolean newClickable = update.clickable;
                boolean clickable = newClickable != null ? newClickable.booleanValue() : current.clickable;
                Boolean newDraggable = update.draggable;
                boolean draggable = newDraggable != null ? newDraggable.booleanValue() : current.draggable;
                Boolean newAnimated = update.animated;
                boolean animated = newAnimated != null ? newAnimated.booleanValue() : current.animated;
                String newDescription = update.description;
                String description = newDescription == null ? current.description : newDescription;
                String newCategory = update.category;
                String category = newCategory == null ? current.category : newCategory;
                List newGroups = update.groups;
                List groups = newGroups == null ? current.groups : newGroups;
                Boolean newPersistent = update.persistent;
                boolean persistent = newPersistent != null ? newPersistent.booleanValue() : current.persistent;
                Long newCreatedAt = update.createdAt;
                // Timestamps fall back to the current primitive long, so the result never holds a
                // null time.
                long createdAt = newCreatedAt != null ? newCreatedAt.longValue() : current.createdAt;
                Long newUpdatedAt = update.updatedAt;
                long updatedAt = newUpdatedAt != null ? newUpdatedAt.longValue() : current.updatedAt;
                Long newExpiresAt = update.expiresAt;
                long expiresAt = newExpiresAt != null ? newExpiresAt.longValue() : current.expiresAt;
                Float newElevation = update.elevation;
                Float elevation = newElevation == null ? current.elevation : newElevation;
                List newLayers = update.layers;
                List layers = newLayers == null ? current.layers : newLayers;
                RouteBounds newBounds = update.bounds;
                RouteBounds bounds = newBounds == null ? current.bounds : newBounds;
                Float zIndex = RouteOptionsMerger.mergeFloat(update.zIndex, current.zIndex);
                Float newHeading = update.heading;
                Float heading = newHeading == null ? current.heading : newHeading;
                String newSource = update.source;
                String source = newSource == null ? current.source : newSource;
                String newLanguage = update.language;
                String language = newLanguage == null ? current.language : newLanguage;
                return new OverlayOptions(
                        update.id,
                        enabled,
                        title,
                        scale,
                        size,
                        visible,
                        primaryEntries,
                        secondaryEntries,
                        subtitle,
                        highlighted,
                        maneuver,
                        priority,
                        resolvedName,
                        markers,
                        opacity,
                        rotation,
                        minZoom,
                        maxZoom,
                        offsetX,
                        offsetY,
                        tags,
                        theme,
                        colors,
                        widths,
                        clickable,
                        draggable,
                        animated,
                        description,
                        category,
                        groups,
                        persistent,
                        createdAt,
                        updatedAt,
                        expiresAt,
                        elevation,
                        layers,
                        bounds,
                        zIndex,
                        heading,
                        source,
                        language);
            }
            // Any kind other than 0 lands here and needs a SuggestionParser receiver and a
            // ConfigParser argument.
            default: {
                SuggestionState suggestionState = (SuggestionState) first;
                ConfigParser configParser = (ConfigParser) second;
                ((SuggestionParser) this.receiver).getClass();
                JsonObjectWrapper json = configParser.getMap();
                String status = json.getString("status");
                // A present status restarts from a fresh state whose enabled flag is true only for
                // the exact string "enabled", so absent keys below fall back to that fresh state
                // rather than the earlier one. Without status, the earlier state, including its
                // enabled flag, is the base.
                if (status != null) {
                    suggestionState = new SuggestionState(StringUtils2.areEqual(status, "enabled"), null, null, null, null, null, null, null, null, null, null, null, null, 16382);
                }
                // Each present number overrides the base value; a key for which getFloat returns
                // null keeps the base value.
                Float newTimeImprovement = json.getFloat("time_improvement");
                Float timeImprovement = newTimeImprovement != null ? newTimeImprovement : suggestionState.timeImprovement;
                Float newDistanceImprovement = json.getFloat("distance_improvement");
                Float distanceImprovement = newDistanceImprovement != null ? newDistanceImprovement : suggestionState.distanceImprovement;
                String itineraryName = json.getString("itinerary_name");
                if (itineraryName == null) {
                    itineraryName = suggestionState.itineraryName;
                }
                JsonObjectWrapper crossesJson = json.getObject("crosses");
                // A present object replaces the whole restriction map rather than merging into the
                // base map.
                Map crosses = crossesJson != null ? FieldElement.buildVehicleRestrictions(crossesJson) : suggestionState.crosses;
                JsonObjectWrapper violatesJson = json.getObject("violates");
                Map violates = violatesJson != null ? FieldElement.buildVehicleRestrictions(violatesJson) : suggestionState.violates;
                Float newDistanceToItineraryEnd = json.getFloat("distance_to_itinerary_end");
                Float distanceToItineraryEnd = newDistanceToItineraryEnd != null ? newDistanceToItineraryEnd : suggestionState.distanceToItineraryEnd;
                Float newDistanceToCheckpoint = json.getFloat("distance_to_checkpoint");
                Float distanceToCheckpoint = newDistanceToCheckpoint != null ? newDistanceToCheckpoint : suggestionState.distanceToCheckpoint;
                Float newTimeToCheckpoint = json.getFloat("time_to_checkpoint");
                Float timeToCheckpoint = newTimeToCheckpoint != null ? newTimeToCheckpoint : suggestionState.timeToCheckpoint;
                Float newTimeToItineraryEnd = json.getFloat("time_to_itinerary_end");
                Float timeToItineraryEnd = newTimeToItineraryEnd != null ? newTimeToItineraryEnd : suggestionState.timeToItineraryEnd;
                Float newDelayToCheckpoint = json.getFloat("delay_to_checkpoint");
                Float delayToCheckpoint = newDelayToCheckpoint != null ? newDelayToCheckpoint : suggestionState.delayToCheckpoint;
                Float newDelayToItineraryEnd = json.getFloat("delay_to_itinerary_end");
                Float delayToItineraryEnd = newDelayToItineraryEnd != null ? newDelayToItineraryEnd : suggestionState.delayToItineraryEnd;
                ArgList array = json.getArray("legal_violations");
                // legal_violations never falls back to the base state: a missing array yields
                // EmptySetHolder.INSTANCE, so earlier violations are dropped.
                Set legalViolations = array != null ? RxPlugins.toSet(array) : EmptySetHolder.INSTANCE;
                // enabled always comes from the base state; among the JSON keys only status can
                // change it.
                return new SuggestionState(suggestionState.enabled, timeImprovement, distanceImprovement, itineraryName, crosses, violates, distanceToItineraryEnd, distanceToCheckpoint, timeToCheckpoint, timeToItineraryEnd, delayToCheckpoint, delayToItineraryEnd, legalViolations, 8);
            }
        }
    }
}
