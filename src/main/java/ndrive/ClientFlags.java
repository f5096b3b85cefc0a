/*
 * Immutable set of three boolean flags copied from a ClientFlagsBuilder; DEFAULT holds whatever
 * the builder's defaults are.
 */
package ndrive;

public final class ClientFlags {

	public final boolean enabledA;
	public final boolean enabledB;
	public final boolean enabledC;

	public static final ClientFlags DEFAULT = new ClientFlagsBuilder().build();

	public ClientFlags(final ClientFlagsBuilder builder) {
		enabledA = builder.enabledA;
		enabledB = builder.enabledB;
		enabledC = builder.enabledC;
	}

	@Override
	public boolean equals(final Object other) {
		if(this == other) {
			return true;
		}
		if(other == null || getClass() != other.getClass()) {
			return false;
		}

		final ClientFlags clientFlags = (ClientFlags) other;

		if(enabledA != clientFlags.enabledA) {
			return false;
		}
		if(enabledB != clientFlags.enabledB) {
			return false;
		}
		if(enabledC != clientFlags.enabledC) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Packs the flags into distinct bits, A worth 4, B 2 and C 1, so hashes run 0 to 7 with no
		// collisions; for example A and C set gives 4 + 1 = 5.
		int result = (enabledA ? 1 : 0) << 2;
		result += enabledB ? 2 : 0;
		result += enabledC ? 1 : 0;
		return result;
	}

}
