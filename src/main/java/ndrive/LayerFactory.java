/*
 * Makes the map Layer for a layer id; callers then set its properties.
 */
package ndrive;

public interface LayerFactory {
    Layer createLayer(String layerId);
}
