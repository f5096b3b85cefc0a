package ndrive

/**
 * One of FieldElement's shared instances (kind 5); nothing reads it yet, so it carries only its
 * kind.
 */
class TaskFactory(@JvmField val kind: Int)
