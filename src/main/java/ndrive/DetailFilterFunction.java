package ndrive;

import android.location.Location;

import java.util.List;

import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent;

/**
 * Kind 0 (CitsEventProcessor.createTrailsFlow): the area the trail events are asked for, from the
 * C-ITS events in force: centred on the middle of their positions, its radius reaching the farthest
 * one. Events without a position don't count; with none at all the call fails.
 */
public final class DetailFilterFunction implements kotlin.jvm.functions.Function1 {
    public final CitsEventProcessor processor;
    public final boolean detailedTrails;
    public final int kind;

    public DetailFilterFunction(CitsEventProcessor processor, boolean detailedTrails, int kind) {
        this.processor = processor;
        this.detailedTrails = detailedTrails;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        double latitude = 0;
        double longitude = 0;
        int count = 0;
        for (Object event : (List) value) {
            BaseEvent baseEvent = (BaseEvent) event;
            if (baseEvent.geoJSON == null) {
                continue;
            }
            for (Object position : CitsEventProcessor.extractPositions(processor, baseEvent.geoJSON)) {
                latitude += ((AddressText) position).latitude;
                longitude += ((AddressText) position).longitude;
                count++;
            }
        }
        if (count == 0) {
            throw new IllegalStateException("No C-ITS event with a position");
        }
        latitude /= count;
        longitude /= count;
        float farthest = 0;
        float[] distance = new float[1];
        for (Object event : (List) value) {
            BaseEvent baseEvent = (BaseEvent) event;
            if (baseEvent.geoJSON == null) {
                continue;
            }
            for (Object position : CitsEventProcessor.extractPositions(processor, baseEvent.geoJSON)) {
                Location.distanceBetween(latitude, longitude, ((AddressText) position).latitude, ((AddressText) position).longitude, distance);
                farthest = Math.max(farthest, distance[0]);
            }
        }
        return new QueryArea(latitude, longitude, (int) Math.ceil(farthest));
    }
}
