/*
 * Player command that applies a stored volume to the owner's player on its application thread,
 * clamping it and notifying listeners only on change.
 */
package ndrive;

public final class VolumeSetter extends PlayerCommand {
    public final float volume;
    public final PlaybackParamsStore owner;

    public VolumeSetter(PlaybackParamsStore owner, float volume) {
        super(owner, 26, false);
        this.owner = owner;
        this.volume = volume;
    }

    @Override
    public final void applyVolume() {
        SimplePlayer player = owner.a.player;
        player.verifyApplicationThread();
        // Clamped to [0, 1]: 1.5 becomes 1.0 and -0.2 becomes 0.0.
        float volume = Math.max(0.0F, Math.min(this.volume, 1.0F));
        // An unchanged volume skips both the renderer update and the listener callbacks.
        if (player.volume != volume) {
            player.volume = volume;
            player.sendVolumeToRenderers();
            for (AudioListener listener : player.audioListeners) {
                listener.onVolumeChanged();
            }
        }
    }
}
