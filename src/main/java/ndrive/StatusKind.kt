/*
 * Sealed hierarchy of status kinds: each subclass fixes one HTTP-style code through the base
 * constructor and, having a private constructor, exposes a single shared INSTANCE. The code is the
 * only state a kind holds.
 */
package ndrive

/** The kinds of status answer by their HTTP-style code; FieldElement.toFailureResult takes the first whose code matches. */
sealed class StatusKind(private val code: Int) {
    /**
     * Reads back the code fixed when the singleton was built, for example 404 for
     * NotFoundStatus.INSTANCE and 429 for TooManyRequestsStatus.INSTANCE.
     */
    fun code(): Int = code
}

/**
 * A private constructor plus a JvmField companion INSTANCE gives one object per kind, reachable
 * from Java as BadRequestStatus.INSTANCE. Every kind below follows this pattern.
 */
class BadRequestStatus private constructor() : StatusKind(400) {
    companion object { @JvmField val INSTANCE = BadRequestStatus() }
}

class UnauthorizedStatus private constructor() : StatusKind(401) {
    companion object { @JvmField val INSTANCE = UnauthorizedStatus() }
}

class ForbiddenStatus private constructor() : StatusKind(403) {
    companion object { @JvmField val INSTANCE = ForbiddenStatus() }
}

class NotFoundStatus private constructor() : StatusKind(404) {
    companion object { @JvmField val INSTANCE = NotFoundStatus() }
}

class ConflictStatus private constructor() : StatusKind(409) {
    companion object { @JvmField val INSTANCE = ConflictStatus() }
}

class GoneStatus private constructor() : StatusKind(410) {
    companion object { @JvmField val INSTANCE = GoneStatus() }
}

class TooManyRequestsStatus private constructor() : StatusKind(429) {
    companion object { @JvmField val INSTANCE = TooManyRequestsStatus() }
}

class ServerErrorStatus private constructor() : StatusKind(500) {
    companion object { @JvmField val INSTANCE = ServerErrorStatus() }
}

class UnavailableStatus private constructor() : StatusKind(503) {
    companion object { @JvmField val INSTANCE = UnavailableStatus() }
}

class TimeoutStatus private constructor() : StatusKind(504) {
    companion object { @JvmField val INSTANCE = TimeoutStatus() }
}

/** Code 0: a status answer that names no code. */
class GenericStatus private constructor() : StatusKind(0) {
    companion object { @JvmField val INSTANCE = GenericStatus() }
}
