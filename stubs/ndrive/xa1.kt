// Stand-in for the obfuscated outside-SDK value type that OwnerSuspendBlock passes to its owner's sink.
package ndrive

interface xa1
