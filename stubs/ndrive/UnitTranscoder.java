// Stand-in for Glide's unit transcoder under the name TranscoderRegistry reads (Glide's own hands
// it out through get()).
package ndrive;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class UnitTranscoder {
    public static final ResourceTranscoder INSTANCE = com.bumptech.glide.load.resource.transcode.UnitTranscoder.get();
}
