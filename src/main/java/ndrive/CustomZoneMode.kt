/*
 * A single shared ZoneMode instance that adds nothing of its own.
 */
package ndrive

object CustomZoneMode : ZoneMode()
