package landeto.cits.sdk.core.interfaces;

import landeto.cits.sdk.core.model.data.MatrixSignPortal;
import landeto.cits.sdk.core.model.enums.LaneClosedType;
import landeto.cits.sdk.core.model.response.VMSLaneClosed;

/**
 * An interface for listening to MatrixSign objects upcoming in the driver's route.
 */
public interface CITSMatrixSignListener {
	/**
	 * Called for LaneClosed objects upcoming in the driver's route inside an active Matrix Sign.
	 *
	 * @param laneClosedData The information received from the backend.
	 * @param laneType The lane type that is associated with the Closure.
	 * @param isFreeLane        Whether the lane is free in the Matrix Sign.
	 */
	void onMatrixSignLaneClosedUpcoming(VMSLaneClosed laneClosedData, LaneClosedType laneType, boolean isFreeLane);

	/**
	 * Called when the active MatrixSign changes.
	 * @param matrixSign The MatrixSign received.
	 */
	void onActiveMatrixSignChanged(MatrixSignPortal matrixSign);
}
