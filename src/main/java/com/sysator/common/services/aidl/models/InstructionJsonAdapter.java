package com.sysator.common.services.aidl.models;

import java.lang.reflect.Constructor;

import ndrive.D20;
import ndrive.VG;
import ndrive.X20;
import ndrive.hU0;
import ndrive.i12;
import ndrive.j30;
import ndrive.jf0;

public final class InstructionJsonAdapter extends D20 {

    public final D20 booleanAdapter;
    /**
     * Filled on the first read that lacks a defaulted property, and volatile so other threads see
     * the stored reference. Two threads may both look it up, which only repeats the same lookup.
     */
    public volatile Constructor constructorCache;
    public final D20 floatAdapter;
    public final D20 integerAdapter;
    public final D20 nullableStringAdapter;
    public final i12 options;
    public final D20 stringAdapter;

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Instruction)";
    }

    public InstructionJsonAdapter(jf0 adapterFactory) {
        // Array positions are the case numbers in b(), and positions 1 to 4 also fix which mask
        // bit each key clears.
        this.options = i12.V(new String[]{"instruction", "direction", "is_destination", "is_checkpoint", "show_exit_number", "exit_number", "street_name", "distance_to_instruction"});
        VG annotationSets = VG.a;
        this.stringAdapter = adapterFactory.c(String.class, annotationSets, "instruction");
        this.booleanAdapter = adapterFactory.c(Boolean.TYPE, annotationSets, "isDestination");
        this.integerAdapter = adapterFactory.c(Integer.class, annotationSets, "exitNumber");
        this.nullableStringAdapter = adapterFactory.c(String.class, annotationSets, "streetName");
        this.floatAdapter = adapterFactory.c(Float.TYPE, annotationSets, "distanceToInstruction");
    }

    @Override
    public final Object b(X20 jsonReader) {
        try {
            // The three flags start as FALSE, so an absent key leaves that local at FALSE.
            Boolean isDestination = Boolean.FALSE;
            jsonReader.b();
            Boolean showExitNumber = isDestination;
            // Each cleared bit marks a property with a default value that was present in the JSON
            int mask = -1;
            Float distanceToInstruction = null;
            String instruction = null;
            String direction = null;
            Integer exitNumber = null;
            String streetName = null;
            Boolean isCheckpoint = showExitNumber;
            while (jsonReader.g()) {
                switch (jsonReader.p(this.options)) {
                    case -1:
                        jsonReader.r();
                        jsonReader.s();
                        break;
                    case 0:
                        instruction = (String) this.stringAdapter.b(jsonReader);
                        // An explicit JSON null fails here; an absent key is caught only after the
                        // loop.
                        if (instruction == null) {
                            throw hU0.j("instruction", "instruction", jsonReader);
                        }
                        break;
                    case 1:
                        direction = (String) this.stringAdapter.b(jsonReader);
                        if (direction == null) {
                            throw hU0.j("direction", "direction", jsonReader);
                        }
                        // Bits 1 to 4 (values 2, 4, 8, 16) track direction and the three flags;
                        // bit 0 is never cleared.
                        mask &= ~2;
                        break;
                    case 2:
                        isDestination = (Boolean) this.booleanAdapter.b(jsonReader);
                        if (isDestination == null) {
                            throw hU0.j("isDestination", "is_destination", jsonReader);
                        }
                        mask &= ~4;
                        break;
                    case 3:
                        isCheckpoint = (Boolean) this.booleanAdapter.b(jsonReader);
                        if (isCheckpoint == null) {
                            throw hU0.j("isCheckpoint", "is_checkpoint", jsonReader);
                        }
                        mask &= ~8;
                        break;
                    case 4:
                        showExitNumber = (Boolean) this.booleanAdapter.b(jsonReader);
                        if (showExitNumber == null) {
                            throw hU0.j("showExitNumber", "show_exit_number", jsonReader);
                        }
                        mask &= ~0x10;
                        break;
                    case 5:
                        // exitNumber and streetName accept null and carry no mask bit.
                        exitNumber = (Integer) this.integerAdapter.b(jsonReader);
                        break;
                    case 6:
                        streetName = (String) this.nullableStringAdapter.b(jsonReader);
                        break;
                    case 7:
                        distanceToInstruction = (Float) this.floatAdapter.b(jsonReader);
                        if (distanceToInstruction == null) {
                            throw hU0.j("distanceToInstruction", "distance_to_instruction", jsonReader);
                        }
                        break;
                    default:
                        break;
                }
            }
            jsonReader.d();
            // All defaulted properties were present, so the full constructor can be used
            if (mask == -31) {
                if (instruction == null) {
                    throw hU0.e("instruction", "instruction", jsonReader);
                }
                boolean isDestinationValue = isDestination;
                boolean isCheckpointValue = isCheckpoint;
                boolean showExitNumberValue = showExitNumber;
                if (distanceToInstruction == null) {
                    throw hU0.e("distanceToInstruction", "distance_to_instruction", jsonReader);
                }
                float distanceValue = distanceToInstruction;
                return new Instruction(instruction, direction, isDestinationValue, isCheckpointValue, showExitNumberValue, exitNumber, streetName, distanceValue);
            }
            Constructor constructor = this.constructorCache;
            if (constructor == null) {
                // The ten-entry parameter list must match a constructor Instruction declares, or
                // getDeclaredConstructor throws NoSuchMethodException.
                constructor = Instruction.class.getDeclaredConstructor(new Class[]{String.class, String.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Integer.class, String.class, Float.TYPE, Integer.TYPE, hU0.c});
                this.constructorCache = constructor;
            }
            if (instruction == null) {
                throw hU0.e("instruction", "instruction", jsonReader);
            }
            if (distanceToInstruction == null) {
                throw hU0.e("distanceToInstruction", "distance_to_instruction", jsonReader);
            }
            // The mask goes in as an Integer next to the raw values, with null as the last
            // argument. An absent direction arrives as null and absent flags as FALSE.
            return (Instruction) constructor.newInstance(new Object[]{instruction, direction, isDestination, isCheckpoint, showExitNumber, exitNumber, streetName, distanceToInstruction, Integer.valueOf(mask), null});
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void e(j30 jsonWriter, Object value) {
        Instruction instruction = (Instruction) value;
        // A null value fails here rather than writing an empty object.
        if (instruction == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.b();
        jsonWriter.e("instruction");
        this.stringAdapter.e(jsonWriter, instruction.instruction);
        jsonWriter.e("direction");
        this.stringAdapter.e(jsonWriter, instruction.direction);
        jsonWriter.e("is_destination");
        this.booleanAdapter.e(jsonWriter, Boolean.valueOf(instruction.isDestination));
        jsonWriter.e("is_checkpoint");
        this.booleanAdapter.e(jsonWriter, Boolean.valueOf(instruction.isCheckpoint));
        jsonWriter.e("show_exit_number");
        this.booleanAdapter.e(jsonWriter, Boolean.valueOf(instruction.showExitNumber));
        jsonWriter.e("exit_number");
        this.integerAdapter.e(jsonWriter, instruction.exitNumber);
        jsonWriter.e("street_name");
        this.nullableStringAdapter.e(jsonWriter, instruction.streetName);
        jsonWriter.e("distance_to_instruction");
        this.floatAdapter.e(jsonWriter, Float.valueOf(instruction.distanceToInstruction));
        jsonWriter.c();
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
