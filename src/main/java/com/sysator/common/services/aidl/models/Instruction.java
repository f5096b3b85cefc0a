package com.sysator.common.services.aidl.models;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A guidance instruction as bound apps receive it (JSON through InstructionJsonAdapter): the
 * maneuver, its side, whether it ends at the destination or a checkpoint, whether to show the exit
 * number and which, the street, and the distance to it in metres.
 */
@JsonClass(generateAdapter = true)
public final class Instruction {
    public final String instruction;
    public final String direction;
    public final boolean isDestination;
    public final boolean isCheckpoint;
    public final boolean showExitNumber;
    public final Integer exitNumber;
    public final String streetName;
    public final float distanceToInstruction;

    public Instruction(String instruction, String direction, boolean isDestination, boolean isCheckpoint, boolean showExitNumber,
                       Integer exitNumber, String streetName, float distanceToInstruction) {
        this.instruction = instruction;
        this.direction = direction;
        this.isDestination = isDestination;
        this.isCheckpoint = isCheckpoint;
        this.showExitNumber = showExitNumber;
        this.exitNumber = exitNumber;
        this.streetName = streetName;
        this.distanceToInstruction = distanceToInstruction;
    }

    /**
     * The adapter's constructor for JSON missing some fields: each set bit of mask (2 direction, 4
     * is_destination, 8 is_checkpoint, 16 show_exit_number) takes its default, NONE or false.
     */
    public Instruction(String instruction, String direction, boolean isDestination, boolean isCheckpoint, boolean showExitNumber,
                       Integer exitNumber, String streetName, float distanceToInstruction, int mask, DefaultConstructorMarker marker) {
        this(instruction, (mask & 2) != 0 ? "NONE" : direction, (mask & 4) == 0 && isDestination, (mask & 8) == 0 && isCheckpoint,
                (mask & 16) == 0 && showExitNumber, exitNumber, streetName, distanceToInstruction);
    }
}
