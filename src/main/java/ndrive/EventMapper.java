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

    public EventMapper(CitsEventProcessor processor, int i) {
        super(1);
        this.mode = i;
        this.mapper = processor;
    }

    public EventMapper(CitsEventProcessor processor, String str, boolean z) {
        super(1);
        this.mode = 9;
        this.mapper = processor;
    }

    @Override
    public final Object invoke(Object obj) {
        List positions;
        int i3;
        List geoLocation;
        VMSSpeedLimit speedLimit;
        MatrixSignState signState;
        CitsEventProcessor processor = this.mapper;
        boolean z = false;
        switch (this.mode) {
            case 0:
                MatrixSignPortal portal = (MatrixSignPortal) obj;
                String portalId = portal.getCommonId();
                Location portalLocation = portal.getLocation();
                if (portalLocation == null) {
                    positions = null;
                } else {
                    positions = Collections.singletonList(new AddressText(portalLocation.getLongitude(), portalLocation.getLatitude()));
                }
                Collection<VMSBaseEvent> collectionValues = portal.getMatrixSigns().values();
                ArrayList arrayList2 = new ArrayList();
                for (VMSBaseEvent matrixSign : collectionValues) {
                    processor.getClass();
                    if (matrixSign instanceof VMSDanger) {
                        i3 = 1;
                    } else if (matrixSign instanceof VMSLaneClosed) {
                        i3 = 2;
                    } else if (matrixSign instanceof VMSLaneDivertRight) {
                        i3 = 4;
                    } else if (matrixSign instanceof VMSLaneDivertLeft) {
                        i3 = 3;
                    } else if (matrixSign instanceof VMSLaneOpen) {
                        i3 = 5;
                    } else if (matrixSign instanceof VMSNonActive) {
                        i3 = 6;
                    } else if (matrixSign instanceof VMSRestrictionEnd) {
                        i3 = 7;
                    } else if (matrixSign instanceof VMSSpeedLimit) {
                        i3 = 8;
                    } else {
                        i3 = 0;
                    }
                    if (i3 != 0) {
                        if (matrixSign instanceof VMSSpeedLimit) {
                            speedLimit = (VMSSpeedLimit) matrixSign;
                        } else {
                            speedLimit = null;
                        }
                        signState = new MatrixSignState(i3, speedLimit != null ? Integer.valueOf(speedLimit.getLimitKph()) : null);
                    } else {
                        signState = null;
                    }
                    if (signState != null) {
                        arrayList2.add(signState);
                    }
                }
                return new PortalResult(portalId, arrayList2, positions);
            case 1:
                Iterable<TrafficSign> iterable = (List) obj;
                ArrayList arrayList3 = new ArrayList();
                for (TrafficSign trafficSign : iterable) {
                    if (CitsEventProcessor.mapRoadSignCode(processor, trafficSign.getSignCode()) != null) {
                        arrayList3.add(trafficSign);
                    }
                }
                ArrayList arrayList4 = new ArrayList(CollectionUtils3.collectionSizeOrDefault(arrayList3));
                for (TrafficSign trafficSign2 : (ArrayList<TrafficSign>) arrayList3) {
                    String sourceId = trafficSign2.getSourceId();
                    EventType strMapRoadSignCode = CitsEventProcessor.mapRoadSignCode(processor, trafficSign2.getSignCode());
                    arrayList4.add(new TrafficSignInfo(sourceId, strMapRoadSignCode, Collections.singletonList(new AddressText(trafficSign2.getLongitude(), trafficSign2.getLatitude()))));
                }
                return arrayList4;
            case 2:
                Iterable<BaseEvent> iterable2 = (List) obj;
                ArrayList arrayList5 = new ArrayList();
                for (BaseEvent trafficEvent : iterable2) {
                    if (!java.util.Arrays.asList(new EventType[]{EventType.SPEED_LIMIT, EventType.GHOST_DRIVER, EventType.UNMAPPED}).contains(CitsEventProcessor.mapEventType(processor, trafficEvent))) {
                        arrayList5.add(trafficEvent);
                    }
                }
                return arrayList5;
            case 3:
                BaseEvent trafficEvent2 = (BaseEvent) obj;
                String eventId = trafficEvent2.info.getEventID();
                EventType eventTypeMapEventType = CitsEventProcessor.mapEventType(processor, trafficEvent2);
                GeoJSONObject geoJSONObject = trafficEvent2.geoJSON;
                if (geoJSONObject != null) {
                    geoLocation = CitsEventProcessor.extractPositions(processor, geoJSONObject);
                } else {
                    geoLocation = null;
                }
                Metadata metadata = trafficEvent2.metadata;
                if (metadata != null) {
                    z = metadata.isMoving();
                }
                return new EventInfo(eventId, eventTypeMapEventType, geoLocation, z);
            case 4:
                return Observable3.wrap(new ReactiveOperator(Observable2.fromIterable((List) obj), new FunctionAdapter(new EventMapper(processor, 3), 21), 1)).collect(new ArrayList(), (list, event) -> ((List) list).add(event));
            case 5:
                Iterable<BaseEvent> iterable3 = (List) obj;
                ArrayList arrayList6 = new ArrayList();
                for (BaseEvent trafficEvent3 : iterable3) {
                    if (CitsEventProcessor.mapEventType(processor, trafficEvent3) == EventType.GHOST_DRIVER) {
                        arrayList6.add(trafficEvent3);
                    }
                }
                return arrayList6;
            case 6:
                // The ghost driver in force comes wrapped (TypedFunction kind 26); with none, none is warned of.
                if (((Deferred2) obj).getValue() == null) {
                    return Observable2.just(obj);
                }
                GhostDriver ghostDriver = (GhostDriver) ((Deferred2) obj).getValue();
                return ObservableFactory.mapBy(((ConfigSource) processor.dependencies.ghostDriverAlerts.source).observe(), new TaskLambda(ghostDriver, 11, processor));
            case 7:
                Iterable<BaseEvent> iterable4 = (List) obj;
                ArrayList arrayList7 = new ArrayList();
                for (BaseEvent trafficEvent4 : iterable4) {
                    if (CitsEventProcessor.mapEventType(processor, trafficEvent4) == EventType.SPEED_LIMIT) {
                        arrayList7.add(trafficEvent4);
                    }
                }
                return arrayList7;
            case 8:
                StaticSpeedLimit speedLimitEvent = (StaticSpeedLimit) obj;
                String id = speedLimitEvent.info.getEventID();
                EventType eventTypeMapEventType2 = CitsEventProcessor.mapEventType(processor, speedLimitEvent);
                int i4 = speedLimitEvent.limitKph;
                return new SpeedLimitInfo(id, eventTypeMapEventType2, i4);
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
                Iterable itemsIterable = CollectionUtils2.plus(CollectionUtils2.plus((Collection) items, CollectionHelpers.listOfNotNull(new TrafficItem[]{(TrafficItem) batteryResponse.getValue(), (TrafficItem) filtersResponse.getValue()})), (Iterable) gpxRoutes);
                ArrayList reportHazards = new ArrayList();
                for (Object item : itemsIterable) {
                    EventType eventType = ((TrafficItem) item).getType();
                    processor.getClass();
                    // Each group of event types is shown only when its alert setting is on.
                    boolean alertEnabled;
                    switch (eventType.ordinal()) {
                        case 0:
                        case 20:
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
                List<TrafficItem> itemList = (List) obj;
                Logger4 logger4 = processor.subscription;
                Iterable iterable5 = (Iterable) itemList;
                ArrayList arrayList8 = new ArrayList(CollectionUtils3.collectionSizeOrDefault(iterable5));
                for (Object obj3 : iterable5) {
                    arrayList8.add(((TrafficItem) obj3).getType() + "|" + ((TrafficItem) obj3).getKey());
                }
                arrayList8.toString();
                logger4.getClass();
                return Unit.INSTANCE;
        }
    }
}
