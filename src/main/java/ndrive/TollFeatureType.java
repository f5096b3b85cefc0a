package ndrive;

/** What a toll warning's toll is charged for (the engine's toll_feature_type names). */
public enum TollFeatureType {
    TollRoad,
    Bridge,
    Tunnel,
    Park,
    MountainPass,
    ScenicRoute,
    VignetteRoad,
    TollZone
}
