package ndrive;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

/**
 * The decode options the app's image decoders read (Glide's Options), and the option flag a request
 * turns on for the images it tints (EmptyStateView).
 */
public final class DecodeOptions {
    public static final Option<Boolean> ENABLE_FLAG = Option.memory("ndrive.DecodeOptions.ENABLE_FLAG", Boolean.FALSE);

    public final Options options;

    public DecodeOptions(Options options) {
        this.options = options;
    }

    public <T> T get(Option<T> option) {
        return options.get(option);
    }
}
