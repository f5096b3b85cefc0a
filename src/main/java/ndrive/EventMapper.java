/*
 * One-argument mapping function whose mode, fixed at construction, picks the conversion applied to
 * its argument. The conversions include: portals to PortalResult; traffic signs to TrafficSignInfo
 * lists; events to EventInfo or SpeedLimitInfo; filtering event lists by EventType; a reactive
 * step for ghost-driver alerts; and filtering and sorting TrafficItem lists by alert settings.
 * Classification goes through the CitsEventProcessor given at construction, using its
 * mapEventType, mapRoadSignCode, extractPositions and dependencies. Mode 4 builds further
 * EventMapper instances in mode 3, so modes compose.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.location.Location;

import landeto.cits.sdk.core.manager.traffic_sign.models.TrafficSign;
import landeto.cits.sdk.core.model.data.MatrixSignPortal;
import landeto.cits.sdk.core.model.response.GhostDriver;
import landeto.cits.sdk.core.model.response.StaticSpeedLimit;
import landeto.cits.sdk.core.model.response.VMSDanger;
import landeto.cits.sdk.core.model.response.VMSLaneClosed;
import landeto.cits.sdk.core.model.response.VMSLaneDivertLeft;
import landeto.cits.sdk.core.model.response.VMSLaneDivertRight;
import landeto.cits.sdk.core.model.response.VMSLaneOpen;
import landeto.cits.sdk.core.model.response.VMSNonActive;
import landeto.cits.sdk.core.model.response.VMSRestrictionEnd;
import landeto.cits.sdk.core.model.response.VMSSpeedLimit;
import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent;
import landeto.cits.sdk.core.model.response.generalObjects.Metadata;
import landeto.cits.sdk.core.model.response.generalObjects.VMSBaseEvent;

import com.cocoahero.android.geojson.GeoJSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class EventMapper extends Lambda implements Invoker {
    public final int mode;
    public final CitsEventProcessor mapper;

    public EventMapper(CitsEventProcessor processor, int mode) {
        super(1);
        this.mode = mode;
        this.mapper = processor;
    }

    public EventMapper(CitsEventProcessor processor, String trailId, boolean detailedTrails) {
        super(1);
        this.mode = 9;
        this.mapper = processor;
    }

    @Override
    public final Object invoke(Object obj) {
        List positions;
        int signKind;
        List geoLocation;
        VMSSpeedLimit speedLimit;
        MatrixSignState signState;
        CitsEventProcessor processor = this.mapper;
        boolean moving = false;
        // Each case casts obj to the type its mode expects, so passing the wrong kind of argument
        // fails with ClassCastException.
        switch (this.mode) {
            case 0:
                MatrixSignPortal portal = (MatrixSignPortal) obj;
                String portalId = portal.getCommonId();
                Location portalLocation = portal.getLocation();
                // A portal without a location gets null positions, not an empty list.
                if (portalLocation == null) {
                    positions = null;
                } else {
                    // AddressText takes longitude first, then latitude.
                    positions = Collections.singletonList(new AddressText(portalLocation.getLongitude(), portalLocation.getLatitude()));
                }
                Collection<VMSBaseEvent> collectionValues = portal.getMatrixSigns().values();
                ArrayList signStates = new ArrayList();
                for (VMSBaseEvent matrixSign : collectionValues) {
                    processor.getClass();
                    // Maps each matrix sign class to a kind from 1 to 8, with LaneDivertRight as 4
                    // and LaneDivertLeft as 3. Any other class gets 0 and is left out of
                    // signStates.
                    if (matrixSign instanceof VMSDanger) {
                        signKind = 1;
                    } else if (matrixSign instanceof VMSLaneClosed) {
                        signKind = 2;
                    } else if (matrixSign instanceof VMSLaneDivertRight) {
                        signKind = 4;
                    } else if (matrixSign instanceof VMSLaneDivertLeft) {
                        signKind = 3;
                    } else if (matrixSign instanceof VMSLaneOpen) {
                        signKind = 5;
                    } else if (matrixSign instanceof VMSNonActive) {
                        signKind = 6;
                    } else if (matrixSign instanceof VMSRestrictionEnd) {
                        signKind = 7;
                    } else if (matrixSign instanceof VMSSpeedLimit) {
                        signKind = 8;
                    } else {
                        signKind = 0;
                    }
                    if (signKind != 0) {
                        if (matrixSign instanceof VMSSpeedLimit) {
                            speedLimit = (VMSSpeedLimit) matrixSign;
                        } else {
                            speedLimit = null;
                        }
                        // Only speed-limit signs carry a value, their limit in km/h. A
                        // VMSSpeedLimit of 80 gives MatrixSignState(8, 80), and a VMSDanger gives
                        // MatrixSignState(1, null).
                        signState = new MatrixSignState(signKind, speedLimit != null ? Integer.valueOf(speedLimit.getLimitKph()) : null);
                    } else {
                        signState = null;
                    }
                    if (signState != null) {
                        signStates.add(signState);
                    }
                }
                return new PortalResult(portalId, signStates, positions);
            case 1:
                Iterable<TrafficSign> signs = (List) obj;
                // The first pass keeps only signs whose code mapRoadSignCode turns into a non-null
                // type. The second pass maps each kept sign's code again to build a
                // TrafficSignInfo with a single position.
                ArrayList knownSigns = new ArrayList();
                for (TrafficSign trafficSign : signs) {
                    if (CitsEventProcessor.mapRoadSignCode(processor, trafficSign.getSignCode()) != null) {
                        knownSigns.add(trafficSign);
                    }
                }
                ArrayList signInfos = new ArrayList(CollectionUtils3.collectionSizeOrDefault(knownSigns));
                for (TrafficSign sign : (ArrayList<TrafficSign>) knownSigns) {
                    String sourceId = sign.getSourceId();
                    EventType strMapRoadSignCode = CitsEventProcessor.mapRoadSignCode(processor, sign.getSignCode());
                    signInfos.add(new TrafficSignInfo(sourceId, strMapRoadSignCode, Collections.singletonList(new AddressText(sign.getLongitude(), sign.getLatitude()))));
                }
                return signInfos;
            case 2:
                Iterable<BaseEvent> events = (List) obj;
                ArrayList otherEvents = new ArrayList();
                for (BaseEvent event : events) {
                    // Keeps events whose mapped type is none of SPEED_LIMIT, GHOST_DRIVER or
                    // UNMAPPED. The first two are picked out instead by modes 7 and 5.
                    if (!java.util.Arrays.asList(new EventType[]{EventType.SPEED_LIMIT, EventType.GHOST_DRIVER, EventType.UNMAPPED}).contains(CitsEventProcessor.mapEventType(processor, event))) {
                        otherEvents.add(event);
                    }
                }
                return otherEvents;
            case 3:
                BaseEvent trafficEvent = (BaseEvent) obj;
                String eventId = trafficEvent.info.getEventID();
                EventType type = CitsEventProcessor.mapEventType(processor, trafficEvent);
                GeoJSONObject geoJSONObject = trafficEvent.geoJSON;
                // A missing GeoJSON gives null positions, and missing metadata leaves moving at
                // its initial false.
                if (geoJSONObject != null) {
                    geoLocation = CitsEventProcessor.extractPositions(processor, geoJSONObject);
                } else {
                    geoLocation = null;
                }
                Metadata metadata = trafficEvent.metadata;
                if (metadata != null) {
                    moving = metadata.isMoving();
                }
                return new EventInfo(eventId, type, geoLocation, moving);
            case 4:
                // Maps every event of the list with a mode 3 EventMapper and collects the
                // resulting EventInfo objects into a new ArrayList. The returned object is
                // whatever Observable3's collect yields for that pipeline.
                return Observable3.wrap(new ReactiveOperator(Observable2.fromIterable((List) obj), new FunctionAdapter(new EventMapper(processor, 3), 21), 1)).collect(new ArrayList(), (list, event) -> ((List) list).add(event));
            case 5:
                Iterable<BaseEvent> ghostCandidates = (List) obj;
                ArrayList ghostDriverEvents = new ArrayList();
                for (BaseEvent candidate : ghostCandidates) {
                    if (CitsEventProcessor.mapEventType(processor, candidate) == EventType.GHOST_DRIVER) {
                        ghostDriverEvents.add(candidate);
                    }
                }
                return ghostDriverEvents;
            case 6:
                // The ghost driver in force comes wrapped (TypedFunction kind 26); with none, none is warned of.
                if (((Deferred2) obj).getValue() == null) {
                    // With no ghost driver present, the wrapper itself is re-emitted through
                    // Observable2.just.
                    return Observable2.just(obj);
                }
                GhostDriver ghostDriver = (GhostDriver) ((Deferred2) obj).getValue();
                // Otherwise the ghost-driver alert source's observe stream is mapped by a
                // TaskLambda that holds the driver and the processor.
                return ObservableFactory.mapBy(((ConfigSource) processor.dependencies.ghostDriverAlerts.source).observe(), new TaskLambda(ghostDriver, 11, processor));
            case 7:
                Iterable<BaseEvent> speedLimitCandidates = (List) obj;
                ArrayList speedLimitEvents = new ArrayList();
                for (BaseEvent candidate : speedLimitCandidates) {
                    if (CitsEventProcessor.mapEventType(processor, candidate) == EventType.SPEED_LIMIT) {
                        speedLimitEvents.add(candidate);
                    }
                }
                return speedLimitEvents;
            case 8:
                StaticSpeedLimit speedLimitEvent = (StaticSpeedLimit) obj;
                String id = speedLimitEvent.info.getEventID();
                EventType speedLimitType = CitsEventProcessor.mapEventType(processor, speedLimitEvent);
                // The type comes from mapEventType and the limit straight from limitKph.
                return new SpeedLimitInfo(id, speedLimitType, speedLimitEvent.limitKph);
            case 9:
                Boolean enabled = (Boolean) obj;
                processor.subscription.getClass();
                return Unit.INSTANCE;
            case 10:
                Quadruple quadruple = (Quadruple) obj;
                List items = (List) quadruple.first;
                Deferred2 batteryResponse = (Deferred2) quadruple.second;
                Deferred2 filtersResponse = (Deferred2) quadruple.third;
                List gpxRoutes = (List) quadruple.fourth;
                // Joins the items list, then the battery and filters values when they are not
                // null, then the gpxRoutes list, into one sequence in that order before filtering.
                Iterable itemsIterable = CollectionUtils2.plus(CollectionUtils2.plus((Collection) items, CollectionHelpers.listOfNotNull(new TrafficItem[]{(TrafficItem) batteryResponse.getValue(), (TrafficItem) filtersResponse.getValue()})), (Iterable) gpxRoutes);
                ArrayList reportHazards = new ArrayList();
                // Each element is cast to TrafficItem. Null battery or filters values were already
                // removed by listOfNotNull.
                for (Object item : itemsIterable) {
                    EventType eventType = ((TrafficItem) item).getType();
                    processor.getClass();
                    // Each group of event types is shown only when its alert setting is on.
                    boolean alertEnabled;
                    // The cases are keyed on EventType ordinals, so this table must change with
                    // any reordering or insertion of constants. Ordinals above 43 throw
                    // ExceptionWithCode(14). For example, ordinal 20 follows the same setting as
                    // ordinal 0, and ordinals 2 to 12 except 8 share one setting.
                    switch (eventType.ordinal()) {
                        case 0:
                        case 20:
                            // Ordinals 0 and 20 read the ghost-driver alert source, while every
                            // other enabled check reads alertSettings.
                            alertEnabled = ((ConfigSource) processor.dependencies.ghostDriverAlerts.source).isEnabled();
                            break;
                        case 1:
                        case 15:
                            alertEnabled = processor.dependencies.alertSettings.alertsForTypes1And15.isEnabled();
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                            alertEnabled = processor.dependencies.alertSettings.alertsForTypes2To12.isEnabled();
                            break;
                        case 8:
                        case 21:
                            alertEnabled = processor.dependencies.alertSettings.alertsForTypes8And21.isEnabled();
                            break;
                        case 13:
                        case 14:
                            alertEnabled = processor.dependencies.alertSettings.alertsForTypes13And14.isEnabled();
                            break;
                        case 16:
                        case 17:
                        case 18:
                            alertEnabled = processor.dependencies.alertSettings.alertsForTypes16To18.isEnabled();
                            break;
                        case 19:
                            alertEnabled = processor.dependencies.alertSettings.alertsForType19.isEnabled();
                            break;
                        case 22:
                            alertEnabled = processor.dependencies.alertSettings.alertsForType22.isEnabled();
                            break;
                        case 23:
                            alertEnabled = processor.dependencies.alertSettings.alertsForType23.isEnabled();
                            break;
                        case 24:
                        case 25:
                        case 26:
                        case 27:
                        case 28:
                            alertEnabled = processor.dependencies.alertSettings.alertsForTypes24To28.isEnabled();
                            break;
                        case 29:
                            alertEnabled = processor.dependencies.alertSettings.alertsForType29.isEnabled();
                            break;
                        case 30:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                        case 36:
                        case 37:
                        case 38:
                        case 39:
                        case 40:
                        case 41:
                        case 42:
                            alertEnabled = processor.dependencies.alertSettings.alertsForTypes30To42.isEnabled();
                            break;
                        case 43:
                            // Ordinal 43 is always filtered out, whatever the settings.
                            alertEnabled = false;
                            break;
                        default:
                            throw new ExceptionWithCode(14);
                    }
                    if (alertEnabled) {
                        reportHazards.add(item);
                    }
                }
                return CollectionUtils2.sortedWith(reportHazards, new OrderComparator(17));
            default:
                // Any mode other than 0 to 10 formats each item as its type, a pipe and its key,
                // then returns Unit.
                List<TrafficItem> itemList = (List) obj;
                Logger4 logger = processor.subscription;
                ArrayList descriptions = new ArrayList(CollectionUtils3.collectionSizeOrDefault(itemList));
                for (Object item : itemList) {
                    descriptions.add(((TrafficItem) item).getType() + "|" + ((TrafficItem) item).getKey());
                }
                descriptions.toString();
                logger.getClass();
                return Unit.INSTANCE;
        }
    }
}
