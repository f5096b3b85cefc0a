// Stand-in for an obfuscated outside-SDK owner type that OwnerSuspendBlock hands its value through:
// e is the sink (a PL) whose l takes each value.
package ndrive

interface c31 {
    val e: PL
}
