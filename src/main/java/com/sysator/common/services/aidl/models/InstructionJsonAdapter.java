/*
 * Converts Instruction objects to and from JSON with eight keys, using separate Moshi adapters for
 * strings, booleans, an Integer, a nullable string and a float. fromJson reads the keys in any
 * order into locals and keeps an int mask of which of direction, is_destination, is_checkpoint and
 * show_exit_number arrived. It then picks a constructor: the plain one when all four arrived,
 * otherwise a reflectively found constructor that also takes the mask. That reflective constructor
 * is cached in a volatile field shared across calls. toJson writes all eight keys in a fixed
 * order.
 */
package com.sysator.common.services.aidl.models;

import java.util.Set;
import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class InstructionJsonAdapter extends JsonAdapter {

    public final JsonAdapter booleanAdapter;
    /**
     * Filled lazily by the first fromJson call that needs the mask-taking constructor. It is
     * volatile so other threads see the stored reference, and a race only means repeating the
     * lookup.
     */
    public volatile Constructor constructorCache;
    public final JsonAdapter floatAdapter;
    public final JsonAdapter integerAdapter;
    public final JsonAdapter nullableStringAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Instruction)";
    }

    public InstructionJsonAdapter(Moshi adapterFactory) {
        // Array positions are the case numbers in fromJson, and positions 1 to 4 also fix which mask
        // bit each key clears.
        this.options = JsonReader.Options.of(new String[]{"instruction", "direction", "is_destination", "is_checkpoint", "show_exit_number", "exit_number", "street_name", "distance_to_instruction"});
        Set annotationSets = Util.NO_ANNOTATIONS;
        // The strings passed last are only property labels. String gets two adapter fields so that
        // fromJson can apply a different null rule to each.
        this.stringAdapter = adapterFactory.adapter(String.class, annotationSets, "instruction");
        this.booleanAdapter = adapterFactory.adapter(Boolean.TYPE, annotationSets, "isDestination");
        this.integerAdapter = adapterFactory.adapter(Integer.class, annotationSets, "exitNumber");
        this.nullableStringAdapter = adapterFactory.adapter(String.class, annotationSets, "streetName");
        this.floatAdapter = adapterFactory.adapter(Float.TYPE, annotationSets, "distanceToInstruction");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            // isDestination, showExitNumber and isCheckpoint all start as Boolean.FALSE, and that
            // value reaches the constructor for any of them absent from the input.
            Boolean isDestination = Boolean.FALSE;
            jsonReader.beginObject();
            Boolean showExitNumber = isDestination;
            // Each cleared bit marks a property with a default value that was present in the JSON
            int mask = -1;
            Float distanceToInstruction = null;
            String instruction = null;
            String direction = null;
            Integer exitNumber = null;
            String streetName = null;
            Boolean isCheckpoint = showExitNumber;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    // instruction and distance_to_instruction clear no mask bit. Their absence is
                    // caught after the loop as a missing property instead.
                    case 0:
                        instruction = (String) this.stringAdapter.fromJson(jsonReader);
                        if (instruction == null) {
                            throw Util.unexpectedNull("instruction", "instruction", jsonReader);
                        }
                        break;
                    case 1:
                        direction = (String) this.stringAdapter.fromJson(jsonReader);
                        if (direction == null) {
                            throw Util.unexpectedNull("direction", "direction", jsonReader);
                        }
                        // The bits are 2, 4, 8 and 0x10 for option positions 1 to 4, and the
                        // lowest bit (value 1) is never cleared.
                        mask &= ~2;
                        break;
                    case 2:
                        isDestination = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                        if (isDestination == null) {
                            throw Util.unexpectedNull("isDestination", "is_destination", jsonReader);
                        }
                        mask &= ~4;
                        break;
                    case 3:
                        isCheckpoint = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                        if (isCheckpoint == null) {
                            throw Util.unexpectedNull("isCheckpoint", "is_checkpoint", jsonReader);
                        }
                        mask &= ~8;
                        break;
                    case 4:
                        showExitNumber = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                        if (showExitNumber == null) {
                            throw Util.unexpectedNull("showExitNumber", "show_exit_number", jsonReader);
                        }
                        mask &= ~0x10;
                        break;
                    case 5:
                        // exit_number and street_name accept null and clear no bit, so a JSON null
                        // and an absent key both leave them null.
                        exitNumber = (Integer) this.integerAdapter.fromJson(jsonReader);
                        break;
                    case 6:
                        streetName = (String) this.nullableStringAdapter.fromJson(jsonReader);
                        break;
                    case 7:
                        distanceToInstruction = (Float) this.floatAdapter.fromJson(jsonReader);
                        if (distanceToInstruction == null) {
                            throw Util.unexpectedNull("distanceToInstruction", "distance_to_instruction", jsonReader);
                        }
                        break;
                    default:
                        break;
                }
            }
            jsonReader.endObject();
            // All defaulted properties were present, so the full constructor can be used
            if (mask == -31) {
                // -31 is -1 & ~30, which means bits 2, 4, 8 and 0x10 are all cleared. Input
                // lacking only is_checkpoint leaves the mask at -23 and takes the reflective path
                // below.
                if (instruction == null) {
                    throw Util.missingProperty("instruction", "instruction", jsonReader);
                }
                // Unboxing cannot throw here, because the three booleans start as FALSE and each
                // read rejects null.
                boolean isDestinationValue = isDestination;
                boolean isCheckpointValue = isCheckpoint;
                boolean showExitNumberValue = showExitNumber;
                if (distanceToInstruction == null) {
                    throw Util.missingProperty("distanceToInstruction", "distance_to_instruction", jsonReader);
                }
                float distanceValue = distanceToInstruction;
                return new Instruction(instruction, direction, isDestinationValue, isCheckpointValue, showExitNumberValue, exitNumber, streetName, distanceValue);
            }
            // Reaching this point means at least one of the four masked keys was absent.
            Constructor constructor = this.constructorCache;
            if (constructor == null) {
                // The parameter list is the eight properties followed by an int mask and the
                // marker type. It must match a constructor declared by Instruction, or
                // getDeclaredConstructor throws NoSuchMethodException.
                constructor = Instruction.class.getDeclaredConstructor(new Class[]{String.class, String.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Integer.class, String.class, Float.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorCache = constructor;
            }
            if (instruction == null) {
                throw Util.missingProperty("instruction", "instruction", jsonReader);
            }
            if (distanceToInstruction == null) {
                throw Util.missingProperty("distanceToInstruction", "distance_to_instruction", jsonReader);
            }
            // The mask goes in as the int argument and null fills the marker slot. Absent masked
            // booleans arrive as FALSE and an absent direction as null, and the set bits mark
            // which of them were not in the input.
            return (Instruction) constructor.newInstance(new Object[]{instruction, direction, isDestination, isCheckpoint, showExitNumber, exitNumber, streetName, distanceToInstruction, Integer.valueOf(mask), null});
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        Instruction instruction = (Instruction) value;
        // A null value throws; wrap the adapter with nullSafe() to allow writing JSON null.
        if (instruction == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("instruction");
        this.stringAdapter.toJson(jsonWriter, instruction.instruction);
        jsonWriter.name("direction");
        this.stringAdapter.toJson(jsonWriter, instruction.direction);
        jsonWriter.name("is_destination");
        // Primitive fields are boxed for the adapters, and all eight key names are written
        // whatever the values are.
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(instruction.isDestination));
        jsonWriter.name("is_checkpoint");
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(instruction.isCheckpoint));
        jsonWriter.name("show_exit_number");
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(instruction.showExitNumber));
        jsonWriter.name("exit_number");
        this.integerAdapter.toJson(jsonWriter, instruction.exitNumber);
        jsonWriter.name("street_name");
        this.nullableStringAdapter.toJson(jsonWriter, instruction.streetName);
        jsonWriter.name("distance_to_instruction");
        this.floatAdapter.toJson(jsonWriter, Float.valueOf(instruction.distanceToInstruction));
        jsonWriter.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no checked exception has to be
        // declared. The unchecked cast never fails at run time, and the return type lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
