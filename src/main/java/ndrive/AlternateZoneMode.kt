/*
 * One shared ZoneMode instance that adds no members of its own.
 */
package ndrive

object AlternateZoneMode : ZoneMode()
