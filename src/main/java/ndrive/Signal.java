/*
 * Immutable value object of name, code and address, whose equality, hashing and string form all
 * use all three fields.
 */
package ndrive;

public final class Signal extends AbstractSignal {
	public final String name;
	public final String code;
	public final long address;

	public Signal(final long address, final String name, final String code) {
		this.name = name;
		this.code = code;
		this.address = address;
	}

	@Override
	public final boolean equals(final Object o) {
		// Name and code must not be null, since they are dereferenced here and in hashCode.
		return o == this || (o instanceof Signal && this.name.equals(((Signal) o).name) && this.code
				.equals(((Signal) o).code) && this.address == ((Signal) o).address);
	}

	@Override
	public final int hashCode() {
		final int hashCode = this.name.hashCode();
		final int hashCode2 = this.code.hashCode();
		final long address = this.address;
		// 0xF4243 is the multiplier 1000003. The address folds its high half into its low half, so
		// an address of (1L<<32)|1 adds 0.
		return (((hashCode ^ 0xF4243) * 1000003) ^ hashCode2) * 1000003 ^ (int) (address ^ address >>> 32);
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("Signal{name=");
		sb.append(this.name);
		sb.append(", code=");
		sb.append(this.code);
		sb.append(", address=");
		sb.append(this.address);
		sb.append("}");
		return sb.toString();
	}
}
