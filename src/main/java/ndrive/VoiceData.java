package ndrive;

/** One sound to play: its key (e.g. "WrongWayDriverBeep"), priority and playback flags. */
public final class VoiceData implements AudioSource {
    public final int priority;
    public final String key;
    public final PlaybackFlags flags;

    public VoiceData(int priority, String key, PlaybackFlags flags) {
        this.priority = priority;
        this.key = key;
        this.flags = flags;
    }
}
