package ndrive

/**
 * One of FieldElement's shared instances (kind 14); nothing reads it yet, so it carries only its
 * kind.
 */
class KeyedCallback(@JvmField val kind: Int)
