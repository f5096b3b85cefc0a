package ndrive;

import java.util.List;

/** Shows the parking places found near the destination; isFinished once the search is done. */
public interface ParkingView {
    void showParkingResults(List places, boolean isFinished);
}
