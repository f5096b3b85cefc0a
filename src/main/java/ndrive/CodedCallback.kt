package ndrive

/**
 * One of FieldElement's shared instances (kind 27); nothing reads it yet, so it carries only its
 * kind.
 */
class CodedCallback(@JvmField val kind: Int)
