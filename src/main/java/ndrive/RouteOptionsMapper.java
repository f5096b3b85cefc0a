package ndrive;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Two-argument function whose behaviour is chosen by kind: 0 applies a RouteOptionsUpdate to a
 * RouteOptions, and any other value applies parsed config to a SuggestionState. Both arguments are
 * cast unchecked, so callers must pass the pair that matches kind.
 */
public final class RouteOptionsMapper extends FunctionReferenceBase implements Function2 {

    public final int kind;


    public RouteOptionsMapper(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            // Rule for most fields below: a null in the update keeps the current value, and a
            // non-null one replaces it. Lists are replaced whole, never merged item by item.
            case 0: {
                OverlayOptions current = (OverlayOptions) object;
                RouteOptionsUpdate update = (RouteOptionsUpdate) object2;
                RouteOptionsMerger merger = (RouteOptionsMerger) this.receiver;
                merger.getClass();
                // The holder has three states. No holder keeps the current maneuver, a holder with
                // a null icon clears it, and a holder with an icon builds a new maneuver.
                ValueHolder iconHolder = update.maneuverIcon;
                Maneuver maneuver;
                if (iconHolder != null) {
                    MapIcon icon = (MapIcon) iconHolder.get();
                    if (icon != null) {
                        // only a positive size is passed on
                        Number rawSize = update.maneuverSize;
                        int sizeValue;
                        Integer maneuverSize;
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
                Boolean bool = update.enabled;
                boolean z = bool != null ? bool.booleanValue() : current.enabled;
                // "N" clears the title
                String str = update.title;
                if (StringUtils2.areEqual(str, "N")) {
                    str = null;
                } else if (str == null) {
                    str = current.title;
                }
                Float f = RouteOptionsMerger.mergeFloat(update.scale, current.scale);
                Float f2 = update.size;
                // A null size keeps the current one, but zero or a negative size clears it to
                // null, so an update can never set size 0.
                Float size = f2 != null ? f2.floatValue() <= 0.0f ? null : f2 : current.size;
                Boolean bool2 = update.visible;
                boolean z2 = bool2 != null ? bool2.booleanValue() : current.visible;
                List<EntryData> list = update.primaryEntries;
                List primaryEntries;
                // A non-null list, even an empty one, replaces the current entries, and each item
                // is copied into a new Entry.
                if (list == null) {
                    primaryEntries = current.primaryEntries;
                } else {
                    ArrayList<Entry> converted = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(list));
                    for (EntryData entry : list) {
                        converted.add(new Entry(entry.name, entry.value, entry.count, entry.description));
                    }
                    primaryEntries = converted;
                }
                List<EntryData> list2 = update.secondaryEntries;
                List secondaryEntries;
                if (list2 == null) {
                    secondaryEntries = current.secondaryEntries;
                } else {
                    ArrayList<Entry> converted = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(list2));
                    for (EntryData entry : list2) {
                        converted.add(new Entry(entry.name, entry.value, entry.count, entry.description));
                    }
                    secondaryEntries = converted;
                }
                String str2 = update.subtitle;
                if (str2 == null) {
                    str2 = current.subtitle;
                }
                Boolean bool3 = update.highlighted;
                boolean z3 = bool3 != null ? bool3.booleanValue() : current.highlighted;
                Integer num = update.priority;
                // Priority 0 is kept, while any negative value, such as -1, clears it to null.
                Integer priority = num != null ? num.intValue() >= 0 ? num : null : current.priority;
                // This reads the raw title, so a title of "N", which cleared the title above,
                // still triggers a name lookup when an id is present.
                String str3 = update.title;
                String id = update.id;
                // The name is looked up again only when both title and id come in the update;
                // otherwise the current name is kept.
                String resolvedName = str3 != null && id != null
                        ? (String) ((Store) merger.store).query(new IdQuery(id, 2))
                        : current.resolvedName;
                List<MarkerData> list3 = update.markers;
                List markers;
                if (list3 == null) {
                    markers = current.markers;
                } else {
                    ArrayList<OverlayMarker> converted = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(list3));
                    for (MarkerData data : list3) {
                        Number rawValue = data.size;
                        Integer markerSize;
                        if (rawValue != null) {
                            int value = rawValue.intValue();
                            // Same rule as the maneuver size: a missing size or one of 0 or below
                            // becomes null.
                            markerSize = value <= 0 ? null : Integer.valueOf(value);
                        } else {
                            markerSize = null;
                        }
                        converted.add(new OverlayMarker(data.name, data.icon, data.scale, markerSize, data.label));
                    }
                    markers = converted;
                }
                Float opacity = RouteOptionsMerger.mergeFloat(update.opacity, current.opacity);
                Float rotation = RouteOptionsMerger.mergeFloat(update.rotation, current.rotation);
                Float minZoom = RouteOptionsMerger.mergeFloat(update.minZoom, current.minZoom);
                Float maxZoom = RouteOptionsMerger.mergeFloat(update.maxZoom, current.maxZoom);
                Float offsetX = RouteOptionsMerger.mergeFloat(update.offsetX, current.offsetX);
                Float offsetY = RouteOptionsMerger.mergeFloat(update.offsetY, current.offsetY);
                List list5 = update.tags;
                List tags = list5 == null ? current.tags : list5;
                RouteTheme theme = update.theme;
                RouteTheme theme2 = theme == null ? current.theme : theme;
                List list8 = update.colors;
                List colors = list8 == null ? current.colors : list8;
                List list10 = update.widths;
                List widths = list10 == null ? current.widths : list10;
                Boolean bool4 = update.clickable;
                boolean z4 = bool4 != null ? bool4.booleanValue() : current.clickable;
                Boolean bool5 = update.draggable;
                boolean z5 = bool5 != null ? bool5.booleanValue() : current.draggable;
                Boolean bool6 = update.animated;
                boolean z6 = bool6 != null ? bool6.booleanValue() : current.animated;
                String str4 = update.description;
                String description = str4 == null ? current.description : str4;
                String str5 = update.category;
                String category = str5 == null ? current.category : str5;
                List list16 = update.groups;
                List groups = list16 == null ? current.groups : list16;
                Boolean bool7 = update.persistent;
                boolean z7 = bool7 != null ? bool7.booleanValue() : current.persistent;
                Long l = update.createdAt;
                long j = l != null ? l.longValue() : current.createdAt;
                Long l2 = update.updatedAt;
                long j2 = l2 != null ? l2.longValue() : current.updatedAt;
                Long l3 = update.expiresAt;
                long j3 = l3 != null ? l3.longValue() : current.expiresAt;
                Float f19 = update.elevation;
                Float elevation = f19 == null ? current.elevation : f19;
                List list18 = update.layers;
                List layers = list18 == null ? current.layers : list18;
                RouteBounds bounds = update.bounds;
                RouteBounds bounds2 = bounds == null ? current.bounds : bounds;
                Float zIndex = RouteOptionsMerger.mergeFloat(update.zIndex, current.zIndex);
                Float f20 = update.heading;
                Float heading = f20 == null ? current.heading : f20;
                String str6 = update.source;
                String source = str6 == null ? current.source : str6;
                String str7 = update.language;
                String language = str7 == null ? current.language : str7;
                // The id always comes from the update with no fallback to the current one, so a
                // null id in the update gives a null id here.
                return new OverlayOptions(
                        update.id,
                        z,
                        str,
                        f,
                        size,
                        z2,
                        primaryEntries,
                        secondaryEntries,
                        str2,
                        z3,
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
                        theme2,
                        colors,
                        widths,
                        z4,
                        z5,
                        z6,
                        description,
                        category,
                        groups,
                        z7,
                        j,
                        j2,
                        j3,
                        elevation,
                        layers,
                        bounds2,
                        zIndex,
                        heading,
                        source,
                        language);
            }
            // Any kind other than 0 lands here.
            default: {
                SuggestionState suggestionState = (SuggestionState) object;
                ConfigParser configParser = (ConfigParser) object2;
                ((SuggestionParser) this.receiver).getClass();
                JsonObjectWrapper json = configParser.getMap();
                String status = json.getString("status");
                // A status key resets the state to a fresh SuggestionState holding only the
                // enabled flag. Every key missing from this json then falls back to that fresh
                // state, not to the earlier values.
                if (status != null) {
                    // Enabled only when status is exactly "enabled"; any other string disables.
                    suggestionState = new SuggestionState(StringUtils2.areEqual(status, "enabled"), null, null, null, null, null, null, null, null, null, null, null, null, 16382);
                }
                Float f20 = json.getFloat("time_improvement");
                Float timeImprovement = f20 != null ? f20 : suggestionState.timeImprovement;
                Float f21 = json.getFloat("distance_improvement");
                Float distanceImprovement = f21 != null ? f21 : suggestionState.distanceImprovement;
                String itineraryName = json.getString("itinerary_name");
                if (itineraryName == null) {
                    itineraryName = suggestionState.itineraryName;
                }
                JsonObjectWrapper crossesJson = json.getObject("crosses");
                // Restriction maps are rebuilt from json when the key is present; otherwise the
                // previous maps are kept.
                Map crosses = crossesJson != null ? FieldElement.buildVehicleRestrictions(crossesJson) : suggestionState.crosses;
                JsonObjectWrapper violatesJson = json.getObject("violates");
                Map violates = violatesJson != null ? FieldElement.buildVehicleRestrictions(violatesJson) : suggestionState.violates;
                Float f22 = json.getFloat("distance_to_itinerary_end");
                Float distanceToItineraryEnd = f22 != null ? f22 : suggestionState.distanceToItineraryEnd;
                Float f24 = json.getFloat("distance_to_checkpoint");
                Float distanceToCheckpoint = f24 != null ? f24 : suggestionState.distanceToCheckpoint;
                Float f25 = json.getFloat("time_to_checkpoint");
                Float timeToCheckpoint = f25 != null ? f25 : suggestionState.timeToCheckpoint;
                Float f26 = json.getFloat("time_to_itinerary_end");
                Float timeToItineraryEnd = f26 != null ? f26 : suggestionState.timeToItineraryEnd;
                Float f27 = json.getFloat("delay_to_checkpoint");
                Float delayToCheckpoint = f27 != null ? f27 : suggestionState.delayToCheckpoint;
                Float f28 = json.getFloat("delay_to_itinerary_end");
                Float delayToItineraryEnd = f28 != null ? f28 : suggestionState.delayToItineraryEnd;
                ArgList array = json.getArray("legal_violations");
                // Unlike the other fields, legal violations are never carried over: a missing
                // array gives an empty set.
                Set legalViolations = array != null ? RxPlugins.toSet(array) : EmptySetHolder.INSTANCE;
                // enabled comes from the state, which the status key may have just replaced.
                return new SuggestionState(suggestionState.enabled, timeImprovement, distanceImprovement, itineraryName, crosses, violates, distanceToItineraryEnd, distanceToCheckpoint, timeToCheckpoint, timeToItineraryEnd, delayToCheckpoint, delayToItineraryEnd, legalViolations, 8);
            }
        }
    }
}
