/*
 * Callback interface with a single method that receives a media2 ExoPlayer Metadata object.
 */
package ndrive;

import androidx.media2.exoplayer.external.metadata.Metadata;

public interface MetadataListener {
    void onMetadata(Metadata metadata);
}
