/*
 * Function, chosen by mode, that keeps map trails and their layers in step with the traffic items
 * of a TrailStorage host. Mode 0 stores the layer service and signals readySignal. Mode 1 takes a
 * Pair2 whose second is the item list. It returns a Pair2 of the items to draw and the host's
 * trail entries, unmatched entries first. Other modes take that pair, destroy each entry's layer
 * and trail, and then build a new trail and visible layer for each item to draw, storing them in
 * host.trails.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.kartatech.karta.gps.fr.R;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class TrailLayerUpdater extends Lambda implements Invoker {
   public final int mode;
   public final TrailStorage host;

   public TrailLayerUpdater(TrailStorage host, int mode) {
      super(1);
      this.mode = mode;
      this.host = host;
   }

   @Override
   public final Object invoke(final Object input) {
      Object result;
      switch(this.mode) {
      case 0:
         // This must run before the default mode, which creates its layers through
         // host.layerService.
         this.host.layerService = (RectUtils) input;
         ObservableFactory.signal(this.host.readySignal);
         result = Unit.INSTANCE;
         break;
      case 1:
         final Iterable items = (Iterable)(List)((Pair2)input).second;
         ArrayList relevant = new ArrayList();

         for (Object element : items) {
            TrafficItem trafficItem = (TrafficItem)element;
            // Traffic-light portals and zone items never get a trail.
            if (!(trafficItem instanceof TrafficLightPortal) && !(trafficItem instanceof TrafficZoneItem)) {
               relevant.add(element);
            }
         }

         ArrayList multiPoint = new ArrayList();
         for (Object element : relevant) {
            List points = ((TrafficItem)element).getPoints();
            Integer pointCount;
            if (points != null) {
               pointCount = points.size();
            } else {
               pointCount = null;
            }

            // A trail needs at least two points, so items with null or single-point lists are
            // dropped.
            if (pointCount != null && pointCount > 1) {
               multiPoint.add(element);
            }
         }

         // Trails that no longer match any of the received items
         LinkedHashMap unmatched = new LinkedHashMap();
         outer:
         for (Map.Entry entry : (Set<Map.Entry>)this.host.trails.entrySet()) {
            // With an empty item collection the scan is skipped, and every trail counts as
            // unmatched.
            if (!(items instanceof Collection) || !((Collection)items).isEmpty()) {
               for (TrafficItem trafficItem : (Iterable<TrafficItem>)items) {
                  if (StringUtils2.areEqual(trafficItem.getId(), entry.getKey())) {
                     continue outer;
                  }
               }
            }

            unmatched.put(entry.getKey(), entry.getValue());
         }

         Set unmatchedEntries = unmatched.entrySet();

         // Trails that still match one of the received items
         LinkedHashMap matched = new LinkedHashMap();
         for (Map.Entry entry : (Set<Map.Entry>)this.host.trails.entrySet()) {
            if (items instanceof Collection && ((Collection)items).isEmpty()) {
               continue;
            }

            for (TrafficItem trafficItem : (Iterable<TrafficItem>)items) {
               if (StringUtils2.areEqual(trafficItem.getId(), entry.getKey())) {
                  matched.put(entry.getKey(), entry.getValue());
                  break;
               }
            }
         }

         Iterable matchedEntries = (Iterable)matched.entrySet();
         int capacity;
         // Each trail lands in exactly one group, so the set holds every current trail entry.
         // LinkedHashSet keeps the unmatched entries ahead of the matched ones.
         if (matchedEntries instanceof Collection) {
            capacity = unmatchedEntries.size() + ((Collection)matchedEntries).size();
         } else {
            capacity = 2 * unmatchedEntries.size();
         }

         AbstractCollection entries = new LinkedHashSet(capacity);
         entries.addAll((Collection)unmatchedEntries);
         MutableCollectionUtils.addAllTo(matchedEntries, entries);
         // Example: items A (3 points) and B (1 point) plus a portal, with trails for A and C,
         // give [A] and the entries for C then A.
         result = new Pair2(multiPoint, entries);
         break;
      default:
         Pair2 pair = (Pair2)input;
         List added = (List)pair.first;
         Set stale = (Set)pair.second;
         // For each entry the layer is destroyed before its trail, and then the entry is removed
         // from host.trails. The set's own entries keep this iteration separate from the map.
         Iterator iterator = ((Iterable)stale).iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            Pair2 value = (Pair2)entry.getValue();
            Trail trail = (Trail)value.first;
            TrailLayer layer = (TrailLayer)value.second;
            String layerName = layer.segment.value;
            PathNode layerOwner = (PathNode) layer.parent;
            layerOwner.tryCall("DestroyTrailLayer", new Cor3Value(layerName));
            String trailName = trail.segment.value;
            PathNode trailOwner = (PathNode) trail.parent;
            trailOwner.enqueue("DestroyTrail", new Cor3Value(trailName));
            this.host.trails.remove(entry.getKey());
         }

         for (TrafficItem item : (List<TrafficItem>)added) {
            List points = item.getPoints();
            // Each trail gets a fresh id of the form T- followed by a random UUID, and a .trail
            // file under host.trailsDirectory.
            StringBuilder builder = new StringBuilder("T-");
            builder.append(UUID.randomUUID());
            String trailId = builder.toString();
            builder = new StringBuilder();
            builder.append(this.host.trailsDirectory);
            builder.append('/');
            builder.append(trailId);
            builder.append(".trail");
            String trailPath = builder.toString();
            Iterable pointSource = (Iterable)points;
            ArrayList pointValues = new ArrayList(CollectionUtils3.collectionSizeOrDefault(pointSource));

            for (AddressText point : (Iterable<AddressText>)pointSource) {
               pointValues.add(new GeoPoint(point.latitude, point.longitude));
            }

            LocaleService service = this.host.service;
            Pair2 created;
            // If CreateTrailFromPoints reports an error, the item is skipped and nothing is
            // stored. A later CreateTrail error throws IllegalArgumentException instead.
            if (service.request("CreateTrailFromPoints", MapFactory.mapOf(new Pair2[]{new Pair2("trail_path", trailPath), new Pair2("device_identifier", "undocumented"), new Pair2("points", pointValues)})).checkErrorNone()) {
               ConfigParser trailResult = service.request("CreateTrail", new Cor3Value(trailId));
               if (!trailResult.checkErrorNone()) {
                  throw new IllegalArgumentException("Failed requirement.".toString());
               }

               PathNode trail = new Trail(service, trailId, service.bridge);
               // The trail loads the same path that was passed to CreateTrailFromPoints, and its
               // full path names it when the layer is created.
               trail.enqueue("Load", trailPath);
               RectUtils layerService = this.host.layerService;
               String layerName = "TrailLayer-".concat(trailId);
               String trailFullPath = trail.fullPath();
               layerService.send("CreateTrailLayer", new Cor3Value(layerName), new Cor3Value(trailFullPath));
               TrailLayer layer = new TrailLayer(layerService, layerName, layerService.bridge);
               // The layer color comes from the host context's linestring_warning_color theme
               // attribute.
               int color = ThemeUtils.resolveColor(this.host.context, R.attr.linestring_warning_color);
               layer.enqueue("Set", Collections.singletonMap("color", new ColorValue(color)));
               layer.setVisible(true);
               created = new Pair2(trail, layer);
            } else {
               created = null;
            }

            if (created != null) {
               // Stored under the item id, so the next mode 1 pass can match it.
               this.host.trails.put(item.getId(), created);
            }
         }

         result = Unit.INSTANCE;
      }

      return result;
   }
}
