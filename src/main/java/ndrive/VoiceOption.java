package ndrive;

/** A voice as a row of the car voice picker: the voice, and the language shown under its name. */
public final class VoiceOption {
    public final VoiceRequest request;

    public VoiceOption(VoiceRequest request) {
        this.request = request;
    }

    public final String getSubtitle() {
        return this.request.locale == null ? null : this.request.locale.getDisplayName();
    }
}
