// Stand-in for the media session SDK's player (its player is not on this machine): what the audio
// focus handling calls on it, pause and the player volume (0 to 1).
package ndrive;

public final class AudioFocusPlayer {
    public boolean playing;
    public float volume = 1F;

    public final void pause() {
        this.playing = false;
    }

    public final float getVolume() {
        return this.volume;
    }

    public final void setVolume(float volume) {
        this.volume = volume;
    }
}
