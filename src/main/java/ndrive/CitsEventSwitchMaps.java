/*
 * Two lookup tables turn values of the C-ITS SDK enums into small case numbers that a switch can
 * branch on. Both are filled once, when the class is first loaded, and are only read after that.
 * Each lookup is the table indexed by the value's ordinal.
 */
package ndrive;

import landeto.cits.sdk.core.model.response.generalObjects.SignaledLane;
import landeto.cits.sdk.core.model.response.generalObjects.SourceVehicleSubType;

/**
 * The case numbers CitsEventProcessor's switches take, by enum ordinal (0: no case). Emergency
 * vehicles: 1 emergency, 2 ambulance, 3 police, 4 fire brigade, 5 customs. Traffic light lanes: the
 * light state the warning screen draws, 1 green, 2 amber, 3 amber flicker, 4 red.
 */
final class CitsEventSwitchMaps {
    /**
     * Sized by values().length, so every constant of the SDK enum has a slot, including any not
     * written below.
     */
    static final int[] $SwitchMap$landeto$cits$sdk$core$model$response$generalObjects$SourceVehicleSubType = new int[SourceVehicleSubType.values().length];
    static final int[] $SwitchMap$landeto$cits$sdk$core$model$response$generalObjects$SignaledLane$Status =
            new int[SignaledLane.Status.values().length];

    static {
        // Entries are keyed by ordinal, not by position in this list: POLICE yields 3 wherever it
        // stands in the SDK enum.
        $SwitchMap$landeto$cits$sdk$core$model$response$generalObjects$SourceVehicleSubType[SourceVehicleSubType.EMERGENCY.ordinal()] = 1;
        $SwitchMap$landeto$cits$sdk$core$model$response$generalObjects$SourceVehicleSubType[SourceVehicleSubType.AMBULANCE.ordinal()] = 2;
        $SwitchMap$landeto$cits$sdk$core$model$response$generalObjects$SourceVehicleSubType[SourceVehicleSubType.POLICE.ordinal()] = 3;
        $SwitchMap$landeto$cits$sdk$core$model$response$generalObjects$SourceVehicleSubType[SourceVehicleSubType.FIRE_BRIGADE.ordinal()] = 4;
        $SwitchMap$landeto$cits$sdk$core$model$response$generalObjects$SourceVehicleSubType[SourceVehicleSubType.CUSTOMS.ordinal()] = 5;
        // A shorter local name for the same array; the writes below still land in the static
        // table.
        int[] lanes = $SwitchMap$landeto$cits$sdk$core$model$response$generalObjects$SignaledLane$Status;
        lanes[SignaledLane.Status.GREEN.ordinal()] = 1;
        lanes[SignaledLane.Status.AMBER.ordinal()] = 2;
        lanes[SignaledLane.Status.AMBER_FLICKER.ordinal()] = 3;
        lanes[SignaledLane.Status.RED.ordinal()] = 4;
    }

    /**
     * No instances are made; only the static tables are used.
     */
    private CitsEventSwitchMaps() {
    }
}
