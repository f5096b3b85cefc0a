package ndrive;

/**
 * The voice assets a Vocalizer engine reads: the .epa voice file at path, for the synthesizer that
 * loads it (its voice map renames the files listed inside).
 */
public final class EpaAssetManager {
    public final NuanceSynthesizer synthesizer;
    public final String path;

    public EpaAssetManager(NuanceSynthesizer synthesizer, String path) {
        this.synthesizer = synthesizer;
        this.path = path;
    }
}
