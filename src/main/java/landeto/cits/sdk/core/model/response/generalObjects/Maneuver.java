/*
 * Describes one maneuver read from JSON through lenient opt getters, so missing keys fall back to
 * false, 0 or an empty string. The direction is kept as the raw integer and is mapped to
 * ManeuverDirection only when getDirection is called.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import org.json.JSONObject;

public final class Maneuver {

    private boolean alwaysYield;
    private int rawDirection;
    private int movement;
    private String target;

    public Maneuver() {
    }

    public Maneuver(JSONObject json) {
        this.alwaysYield = json.optBoolean("alwaysYield");
        // The JSON key is "direction", but the value is stored in rawDirection.
        this.rawDirection = json.optInt("direction");
        this.movement = json.optInt("movement");
        this.target = json.optString("target");
    }

    public final boolean getAlwaysYield() {
        return this.alwaysYield;
    }

    /**
     * Maps 0 to STRAIGHT, 1 to LEFT, 2 to RIGHT and 3 to U_TURN; any other value, such as 7, gives
     * UNKNOWN. A missing direction reads as 0 and so maps to STRAIGHT.
     */
    public final ManeuverDirection getDirection(){
        switch (rawDirection){
            case 0: return ManeuverDirection.STRAIGHT;
            case 1: return ManeuverDirection.LEFT;
            case 2: return ManeuverDirection.RIGHT;
            case 3: return ManeuverDirection.U_TURN;
            default: return ManeuverDirection.UNKNOWN;
        }
    }

    public final int getMovement() {
        return this.movement;
    }

    public final int getRawDirection() {
        return this.rawDirection;
    }

    public final String getTarget() {
        return this.target;
    }

    public final void setAlwaysYield(boolean alwaysYield) {
        this.alwaysYield = alwaysYield;
    }

    public final void setMovement(int movement) {
        this.movement = movement;
    }

    public final void setRawDirection(int rawDirection) {
        this.rawDirection = rawDirection;
    }

    public final void setTarget(String target) {
        this.target = target;
    }

    @Override
    public String toString() {
        return "Maneuver{" +
                "alwaysYield=" + alwaysYield +
                ", rawDirection=" + rawDirection +
                ", movement=" + movement +
                ", target='" + target + '\'' +
                '}';
    }
}
