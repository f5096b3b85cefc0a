package ndrive;

import com.sysator.libmi9.liblicensing.objects.File;

import java.util.Locale;

/**
 * A voice the app can speak with: a downloaded voice pack (its file, of a store offer) or a voice
 * of a speech engine. network voices are spoken by a speech engine, the primary one (the system's
 * text-to-speech, a system voice) or the secondary one (the vocalizer); the others are played from
 * their file.
 */
public final class VoiceRequest {
    public final String id;
    public final String label;
    public final File file;
    public final boolean network;
    public final boolean primarySource;
    public final boolean secondarySource;
    public final Locale locale;
    public final boolean system;

    public VoiceRequest(String id, String label, File file, boolean network, boolean primarySource, boolean secondarySource, Locale locale) {
        this.id = id;
        this.label = label;
        this.file = file;
        this.network = network;
        this.primarySource = primarySource;
        this.secondarySource = secondarySource;
        this.locale = locale;
        this.system = primarySource;
    }
}
