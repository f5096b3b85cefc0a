package ndrive

/** PermissionCheckBase's name for RoutingConfig. */
typealias StateBuilder = RoutingConfig

/** RoutingConfig.buildRequest for an app: its two strings are the request's settings. */
fun RoutingConfig.build(app: AppIdentity, key: CacheKey4?): PlaceSelectionState =
    buildRequest(RequestSettings(app.version, app.packageName), key)
