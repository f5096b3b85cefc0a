package ndrive;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import landeto.cits.sdk.core.model.response.generalObjects.SignaledLane;
import landeto.cits.sdk.core.model.response.generalObjects.TrafficLightInfo;

/**
 * The C-ITS traffic lights in force as the app's lights: one per C-ITS light, named by its
 * intersection (commonID), placed at its stop line, with its signal state as a lane status code.
 */
public final class TrafficLightFunction extends Lambda implements Invoker {
    public final CitsEventProcessor processor;

    public TrafficLightFunction(CitsEventProcessor processor) {
        super(1);
        this.processor = processor;
    }

    @Override
    public final Object invoke(Object obj) {
        List lights = (List) obj;
        ArrayList result = new ArrayList(lights.size());
        for (Object element : lights) {
            landeto.cits.sdk.core.model.response.TrafficLight light = (landeto.cits.sdk.core.model.response.TrafficLight) element;
            TrafficLightInfo info = light.trafficLightInfo;
            SignaledLane.Status status = SignaledLane.Status.fromString(light.getState());
            int state = status != null ? CitsEventProcessor.mapLaneStatus(this.processor, status) : 0;
            result.add(new TrafficLight(info.commonID, new GeoPoint(info.stopLocatioLat, info.stopLocationLng), 0, state, 0));
        }
        return result;
    }
}
