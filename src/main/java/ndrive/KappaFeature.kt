/*
 * Declares the zone feature named "kappa" as one shared object.
 */
package ndrive

object KappaFeature : ZoneFeature("kappa")
