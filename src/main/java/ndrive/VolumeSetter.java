package ndrive;

import java.util.concurrent.CopyOnWriteArraySet;

public final class VolumeSetter extends aJ {
    public final float volume;
    public final PlaybackParamsStore owner;

    public VolumeSetter(PlaybackParamsStore owner, float volume) {
        super(owner, 26, false);
        this.owner = owner;
        this.volume = volume;
    }

    @Override
    public final void applyVolume() {
        rH0 player = ((eJ) owner.a).g;
        player.M1();
        int ignored = MediaPlayerUtil.SDK_INT;
        float volume = Math.max(0.0F, Math.min(this.volume, 1.0F));
        if (player.u != volume) {
            player.u = volume;
            player.I1();
            for (Ca listener : (CopyOnWriteArraySet<Ca>) player.h) {
                listener.E();
            }
        }
    }
}
