package ndrive

/**
 * One of the twelve service probes ServiceProbeLoop hands on in turn, each the one instance its
 * class holds in a static field.
 */
interface ServiceProbe

class f11 private constructor() : ServiceProbe { companion object { @JvmField val n = f11() } }
class y81 private constructor() : ServiceProbe { companion object { @JvmField val n = y81() } }
class w41 private constructor() : ServiceProbe { companion object { @JvmField val i = w41() } }
class Fu0 private constructor() : ServiceProbe { companion object { @JvmField val n = Fu0() } }
class e81 private constructor() : ServiceProbe { companion object { @JvmField val j = e81() } }
class lb1 private constructor() : ServiceProbe { companion object { @JvmField val k = lb1() } }
class Dc1 private constructor() : ServiceProbe { companion object { @JvmField val h = Dc1() } }
class z51 private constructor() : ServiceProbe { companion object { @JvmField val i = z51() } }
class UE private constructor() : ServiceProbe { companion object { @JvmField val j = UE() } }
class Ra1 private constructor() : ServiceProbe { companion object { @JvmField val p = Ra1() } }
class y10 private constructor() : ServiceProbe { companion object { @JvmField val i = y10() } }
class Zj0 private constructor() : ServiceProbe { companion object { @JvmField val h = Zj0() } }

/** ServiceProbeLoop's value for one probe: the probe and the time it was started with. */
class t11(@JvmField val probe: ServiceProbe, @JvmField val timeMs: Long)

/** ServiceProbeLoop's handler OT is RefreshScheduler's emitter EmitBlock: it hands the value to its PL. */
typealias OT = EmitBlock
