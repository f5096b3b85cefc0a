package ndrive;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Plays a recorded location log back as live fixes, one line of the log a fix
 * ("latitude,longitude[,accuracy]"). DispatchRunnable4 kind 5 delivers a fix with current times,
 * then asks here for the next one, a second later as the live providers update; in mode NONE
 * nothing is delivered.
 */
public final class LocationLogPlayer {
    public final RandomAccessFile logFile;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public LocationMode mode = LocationMode.NONE;

    public LocationLogPlayer(RandomAccessFile logFile) {
        this.logFile = logFile;
    }

    /** Schedules the log's next fix for the consumer; at the end of the log, playback stops. */
    public final void onFixDelivered(FixConsumer consumer) throws IOException {
        String line = logFile.readLine();
        if (line == null) {
            return;
        }
        String[] parts = line.split(",");
        Location location = new Location("log");
        location.setLatitude(Double.parseDouble(parts[0]));
        location.setLongitude(Double.parseDouble(parts[1]));
        if (parts.length > 2) {
            location.setAccuracy(Float.parseFloat(parts[2]));
        }
        handler.postDelayed(new DispatchRunnable4(this, location, consumer, 5), 1000);
    }
}
