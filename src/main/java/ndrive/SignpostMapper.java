package ndrive;

import android.text.TextUtils;

/**
 * Fills in what a maneuver card shows of a signpost: its text as the title (the destination's name
 * when the sign has none), its caption (the exit) as the subtitle, and the junction's exit side as
 * its icon.
 */
public final class SignpostMapper implements Invoker {
    public final SignpostRepository repository;
    public final JunctionInfo junction;
    public final String destinationName;
    public final int kind;

    public SignpostMapper(SignpostRepository repository, JunctionInfo junction, String destinationName, int kind) {
        this.repository = repository;
        this.junction = junction;
        this.destinationName = destinationName;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        SignpostData signpost = (SignpostData) value;
        signpost.title = TextUtils.isEmpty(signpost.text) ? destinationName : signpost.text;
        signpost.subtitle = signpost.caption;
        signpost.iconId = junction != null ? junction.side : 0;
        return signpost;
    }
}
