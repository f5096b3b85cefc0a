package ndrive

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/** Hands each batch of locations the fused client delivers to the pipeline's updates (kind 22). */
class PipelineCallback(private val pipeline: ChannelTest7, @JvmField val kind: Int) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        pipeline.updates.trySend(result.locations)
    }
}
