/*
 * The connection states; OBUModuleGroup starts every group at DISCONNECTED.
 */
package landeto.cits.sdk.core.model.enums

enum class BMConnectionStatus {
    CONNECTED,
    RECONNECTING,
    DISCONNECTED
}
