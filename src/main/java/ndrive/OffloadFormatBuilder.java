package ndrive;

/**
 * The ClientFlags builder AudioOffloadHelper fills for an offload-capable format: enabled (offload
 * supported), direct (gapless offload supported), gapless (asked for) become flags A, B and C.
 */
public final class OffloadFormatBuilder extends ClientFlagsBuilder {
    public boolean enabled;
    public boolean direct;
    public boolean gapless;

    @Override
    public ClientFlags build() {
        enabledA = enabled;
        enabledB = direct;
        enabledC = gapless;
        return super.build();
    }
}
