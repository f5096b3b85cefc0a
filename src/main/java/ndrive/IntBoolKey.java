/*
 * Value key pairing an int code with a flag; two keys are equal when both the code and the flag
 * match.
 */
package ndrive;

public final class IntBoolKey
{
    public final int code;
    public final boolean enabled;

    public IntBoolKey(final int code, final boolean enabled)
    {
        this.code = code;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(final Object other)
    {
        if (this == other)
        {
            return true;
        }

        if (other == null || getClass() != other.getClass())
        {
            return false;
        }

        final IntBoolKey key = (IntBoolKey) other;

        return this.code == key.code && this.enabled == key.enabled;
    }

    @Override
    public final int hashCode()
    {
        // Example: code 5 with the flag set hashes to 5*31+1 = 156, and with it cleared to 155.
        return code * 31 + (enabled ? 1 : 0);
    }
}
