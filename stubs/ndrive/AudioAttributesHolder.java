// Stand-in for the media player library's audio attributes (the app's copy of the player is not
// served): usage and content type, as platform audio attributes (audioAttributes, made on the
// first toPlatform).
package ndrive;

import android.media.AudioAttributes;

public final class AudioAttributesHolder {
    public final int usage;
    public final int contentType;
    public AudioAttributes audioAttributes;

    public AudioAttributesHolder(int usage, int contentType) {
        this.usage = usage;
        this.contentType = contentType;
    }

    public AudioAttributesHolder toPlatform() {
        if (audioAttributes == null) {
            audioAttributes = new AudioAttributes.Builder().setUsage(usage).setContentType(contentType).build();
        }
        return this;
    }
}
