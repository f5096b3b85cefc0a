package ndrive;

/** Builds ClientFlags: every flag starts off (ClientFlags.DEFAULT). */
public class ClientFlagsBuilder {
    public boolean enabledA;
    public boolean enabledB;
    public boolean enabledC;

    public ClientFlags build() {
        return new ClientFlags(this);
    }
}
