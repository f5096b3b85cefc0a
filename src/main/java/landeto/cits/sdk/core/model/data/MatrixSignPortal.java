/*
 * Models a portal that holds VMS events in an integer-keyed map kept in insertion order. The ids
 * of the neighbouring portals are fixed at construction, while the neighbour objects themselves
 * are linked later through setters. The query methods all walk the map in insertion order to find
 * the first event id, the first lane-closed event or the first location that resolves, or to count
 * closures. stringRepresentation renders the signs as text and also feeds hashCode. equals
 * compares two priority portals by first event id, and any other pair by commonId plus a
 * key-by-key comparison of events.
 */
package landeto.cits.sdk.core.model.data;

import android.location.Location;

import landeto.cits.sdk.core.model.response.VMSDanger;
import landeto.cits.sdk.core.model.response.VMSLaneClosed;
import landeto.cits.sdk.core.model.response.VMSLaneDivertLeft;
import landeto.cits.sdk.core.model.response.VMSLaneDivertRight;
import landeto.cits.sdk.core.model.response.VMSLaneOpen;
import landeto.cits.sdk.core.model.response.VMSRestrictionEnd;
import landeto.cits.sdk.core.model.response.VMSSpeedLimit;
import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent;
import landeto.cits.sdk.core.model.response.generalObjects.Info;
import landeto.cits.sdk.core.model.response.generalObjects.VMSBaseEvent;
import landeto.cits.sdk.core.utils.GeoJson_ExtensionsKt;

import com.cocoahero.android.geojson.GeoJSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class MatrixSignPortal {

    /**
     * Identity of the portal in equals, hashCode and both text forms; hashCode calls hashCode() on
     * it directly, so it must not be null.
     */
    private final String commonId;
    private final String predecessorId;
    private final String successorId;
    /**
     * A LinkedHashMap is used so that iteration follows insertion order, and every "first" query
     * plus the order of signs in stringRepresentation depend on that order.
     */
    private LinkedHashMap<Integer, VMSBaseEvent> matrixSigns;
    /**
     * These links start as whatever the constructor received and can be replaced later; toString
     * reports them rather than predecessorId and successorId.
     */
    private MatrixSignPortal predecessor;
    private MatrixSignPortal successor;
    /**
     * Starts false until setPriorityPortal is called; when both compared portals have it set,
     * equals switches to comparing first event ids only.
     */
    private boolean isPriorityPortal;

    public MatrixSignPortal(String commonId,
                            String predecessorId,
                            MatrixSignPortal predecessor,
                            String successorId,
                            MatrixSignPortal successor) {
        this.commonId = commonId;
        this.predecessorId = predecessorId;
        this.predecessor = predecessor;
        this.successorId = successorId;
        this.successor = successor;
        // Every portal starts with no signs; events are added later through getMatrixSigns or
        // replaced with setMatrixSigns.
        this.matrixSigns = new LinkedHashMap<>();
    }

    /**
     * Takes the first event in insertion order and returns null when the map is empty or that
     * event has no info.
     */
    public final String getFirstEventId() {
        BaseEvent firstEvent = null;
        Iterator<VMSBaseEvent> iterator = matrixSigns.values().iterator();
        if (iterator.hasNext()) {
            firstEvent = iterator.next();
        }
        Info info = firstEvent != null ? firstEvent.info : null;
        return info != null ? info.getEventID() : null;
    }

    // Compact textual view of the signs on this portal, one symbol per lane.
    public final String stringRepresentation() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder
                .append("commonID: ")
                .append(commonId)
                .append(" | ");
        // Builds one string per entry in map order, mapping each known event class to a fixed
        // symbol.
        ArrayList<String> signs = new ArrayList<>(matrixSigns.size());
        for (Map.Entry<Integer, VMSBaseEvent> entry : matrixSigns.entrySet()) {
            VMSBaseEvent event = entry.getValue();
            String sign;
            if (event instanceof VMSLaneClosed) {
                sign = "X";
            } else if (event instanceof VMSLaneOpen) {
                sign = "v";
            } else if (event instanceof VMSDanger) {
                sign = "!";
            } else if (event instanceof VMSLaneDivertLeft) {
                sign = "<";
            } else if (event instanceof VMSLaneDivertRight) {
                sign = ">";
            } else if (event instanceof VMSSpeedLimit) {
                // A speed limit renders as its numeric value, so a limit of 80 becomes "80".
                sign = String.valueOf(((VMSSpeedLimit) entry.getValue()).getLimitKph());
            } else if (event instanceof VMSRestrictionEnd) {
                sign = "(/)";
            } else {
                // Any other event type renders as a blank, which appears as "[ ]" in the output.
                sign = " ";
            }
            signs.add(sign);
        }
        // For example, commonId "A1" with closed, open and 80-limit signs gives "commonID: A1 |
        // [X] [v] [80]"; a limit of -1 means no truncation, so "..." never appears.
        return stringBuilder
                .append(CollectionsKt.joinToString(signs, " ", "", "", -1, "...", MatrixSignPortal$stringRepresentation$2.INSTANCE))
                .toString();
    }

    /**
     * Returns the first VMSLaneClosed in insertion order, or null if the map holds none.
     */
    public final VMSLaneClosed getLaneClosedEvent() {
        Collection<VMSBaseEvent> events = matrixSigns.values();
        VMSLaneClosed laneClosed = null;
        for (VMSBaseEvent event : events) {
            if (event instanceof VMSLaneClosed) {
                laneClosed = (VMSLaneClosed) event;
                break;
            }
        }
        return laneClosed;
    }

    /**
     * Collects every location that resolves from an event's geoJSON and then returns the first
     * one, or null if none resolve.
     */
    public final Location getLocation() {
        ArrayList<Location> locations = new ArrayList<>();
        for (VMSBaseEvent event : matrixSigns.values()) {
            Location location = GeoJson_ExtensionsKt.getLocation(event.geoJSON);
            if (location != null) {
                locations.add(location);
            }
        }
        return CollectionsKt.firstOrNull(locations);
    }

    /**
     * Returns the live map rather than a copy, so changes made through it alter later equals,
     * hashCode and query results.
     */
    public final LinkedHashMap<Integer, VMSBaseEvent> getMatrixSigns() {
        return matrixSigns;
    }

    /**
     * Replaces the whole map; the other methods dereference it without a check, so passing null
     * makes them throw.
     */
    public final void setMatrixSigns(LinkedHashMap<Integer, VMSBaseEvent> value) {
        matrixSigns = value;
    }

    /**
     * Counts every VMSLaneClosed entry; an empty map gives 0.
     */
    public final int getNumberOfLanesClosed() {
        int count = 0;
        if (!matrixSigns.isEmpty()) {
            LinkedHashMap<Integer, VMSBaseEvent> matrixSigns = this.matrixSigns;
            for (Map.Entry<Integer, VMSBaseEvent> entry : matrixSigns.entrySet()) {
                if (entry.getValue() instanceof VMSLaneClosed) count++;
            }
        }
        return count;
    }

    public final MatrixSignPortal getPredecessor() {
        return predecessor;
    }

    public final void setPredecessor(MatrixSignPortal predecessor) {
        this.predecessor = predecessor;
    }

    public final String getPredecessorId() {
        return predecessorId;
    }

    public final MatrixSignPortal getSuccessor() {
        return successor;
    }

    public final void setSuccessor(MatrixSignPortal successor) {
        this.successor = successor;
    }

    public final String getSuccessorId() {
        return successorId;
    }

    public final boolean isPriorityPortal() {
        return isPriorityPortal;
    }

    public final void setPriorityPortal(boolean isPriorityPortal) {
        this.isPriorityPortal = isPriorityPortal;
    }

    public final String getCommonId() {
        return commonId;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof MatrixSignPortal) {
            boolean priorityPortal = isPriorityPortal();
            // Two priority portals are compared by their first event only.
            if (priorityPortal && ((MatrixSignPortal) other).isPriorityPortal()) {
                String firstEventId = getFirstEventId();
                String otherFirstEventId = ((MatrixSignPortal) other).getFirstEventId();
                return Objects.equals(firstEventId, otherFirstEventId);
            }
            // This branch runs when at most one portal is a priority portal, and it compares
            // commonId first.
            MatrixSignPortal portal = (MatrixSignPortal) other;
            if (!Objects.equals(portal.commonId, commonId)) {
                return false;
            }
            // Equal sizes, combined with every key of this map being found in the other, means
            // both maps have the same key set. A key missing from the other map makes get return
            // null, so the comparison fails unless this event is null too.
            if (portal.getMatrixSigns().size() != matrixSigns.size()) {
                return false;
            }
            boolean isEqual = true;
            // The loop keeps going after a mismatch, but once isEqual is false it stays false.
            for (Map.Entry<Integer, VMSBaseEvent> entry : matrixSigns.entrySet()) {
                VMSBaseEvent event = entry.getValue();
                VMSBaseEvent otherSign = portal.getMatrixSigns().get(entry.getKey());
                if (!Objects.equals(otherSign, event)) {
                    isEqual = false;
                }
            }
            return isEqual;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines commonId with the rendered sign text, so two portals with the same commonId and
        // the same symbol sequence hash alike even if their events differ in other fields.
        int hashCodeCommonId = commonId.hashCode();
        int hashCodeStringRepresentation = stringRepresentation().hashCode();
        return hashCodeCommonId ^ hashCodeStringRepresentation;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[commonId: ");
        builder.append(commonId);
        builder.append("] [predecessor: ");
        MatrixSignPortal predecessor = this.predecessor;
        // Prints the commonId of the linked portal, or "null" when no portal is linked.
        String predecessorId = predecessor == null ? null : predecessor.commonId;
        builder.append(predecessorId);
        builder.append("] [successor: ");
        MatrixSignPortal successor = this.successor;
        String successorId = successor == null ? null : successor.commonId;
        builder.append(successorId);
        builder.append("] [location: ");
        // The location shown is the geoJSON of the first entry in insertion order; an empty map or
        // a missing geoJSON prints "null".
        Pair<Integer, VMSBaseEvent> first = CollectionsKt.firstOrNull(MapsKt.toList(matrixSigns));
        BaseEvent second = first == null ? null : first.getSecond();
        GeoJSONObject geoJSON = second == null ? null : second.geoJSON;
        builder.append(geoJSON);
        builder.append("]");
        return builder.toString();
    }
}
