package ndrive

/** PermissionCheckBase's name for RoutingConfig. */
typealias StateBuilder = RoutingConfig

/** MapDataRepository's name for RoutingConfig, which it reads from the remote configuration. */
typealias RemoteConfig = RoutingConfig

/** RoutingConfig's sections under the names MapDataRepository reads them by. */
typealias SegmentConfig = ToggleOptions
typealias OptionConfig = VehicleOptions
typealias CustomConfig = RouteBuilder
typealias OutStateConfig = GuidanceOptions
typealias InitialConfig = NullableSettings
typealias TrialsConfig = SegmentOptions
typealias OutputConfig = OptionalFlags
typealias ResultConfig = EngineSettings

/** The key a request built from a RoutingConfig is kept under (MapDataRepository.applyRemoteConfig). */
typealias ConfigTarget = CacheKey4

/** The app a request is built for, its version and package: the request's settings. */
typealias AppIdentity = RequestSettings

/** RoutingConfig.buildRequest under PermissionCheckBase's name. */
fun RoutingConfig.build(app: AppIdentity, key: CacheKey4?): PlaceSelectionState = buildRequest(app, key)

/** build under MapDataRepository's name. */
fun RoutingConfig.applyTo(app: AppIdentity, target: ConfigTarget?): PlaceSelectionState = build(app, target)
