package ndrive

/** A value StateMachineWrapper kind 9 (and its default) lets through: one made for a signed-in user. */
interface Authenticated
