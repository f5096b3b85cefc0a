package ndrive;

/**
 * What SwitchTask kind 11 resolves a string through: the resolver it holds, asked with the input
 * and the task's context string.
 */
public final class StringResolverHolder {
    public final StringResolver client;

    public StringResolverHolder(StringResolver client) {
        this.client = client;
    }
}
