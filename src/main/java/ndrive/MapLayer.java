/*
 * Lists ten kinds of map data, from STYLE to WORLD_TILES.
 */
package ndrive;

public enum MapLayer {
    STYLE,
    TEXTURE,
    INSTRUCTIONS,
    MAP,
    POI,
    SHIELD_LIBRARY,
    LOCATOR,
    WORLD_MAP,
    TRAFFIC_INCIDENTS,
    WORLD_TILES
}
