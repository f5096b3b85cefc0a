/*
 * A single shared zone category built on ZoneFeature.all.
 */
package ndrive

object QuaternaryCategory : ZoneCategory(ZoneFeature.all)
