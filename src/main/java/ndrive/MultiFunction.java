/*
 * Packs many small unrelated functions into one type: the kind fixed at construction selects the
 * branch in apply, combine and matchesFilter, while buildComponents ignores it. Each branch casts
 * its arguments to the types it expects, so an instance must only receive inputs that match its
 * kind, or a ClassCastException follows. Any kind a method does not list falls to that method's
 * default branch: copying a map, adding an offer to a map by id, or keeping entries whose value is
 * non-null.
 */
package ndrive;

import com.google.firebase.abt.component.AbtRegistrar;
import com.sysator.common.services.aidl.AidlService;
import com.sysator.libmi9.liblicensing.objects.File;
import com.sysator.libmi9.liblicensing.objects.LicensedFile;
import com.sysator.libmi9.liblicensing.objects.PackageOffer;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * One class for many functions, selected by {@link #kind}.
 */
public final class MultiFunction implements Mapper, ComponentCreator, Condition, Reducer
{
    public final int kind;

    public MultiFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(final Object input) {
        switch (this.kind) {
            case 1:
                Checks.check(input);
                throw null;

            case 2: {
                // Flat-maps each value of the range built from 0, 16 and step 1 through a function
                // bound to this item, passing the standard buffer size as both trailing arguments.
                final NativeMap item = (NativeMap)input;
                final Observable2 range = Observable2.fromIterable(new IntRange(0, 16, 1));
                final TaggedFunction function = new TaggedFunction(new BoundItem(item, 1), 11);
                final int bufferSize = Observable2.BUFFER_SIZE;
                return range.flatMap(function, false, bufferSize, bufferSize);
            }

            case 3:
                // Returns the pair's first element cast to Pair2, so that element must itself be a
                // pair.
                return (Pair2)((Pair2)input).first;

            case 7:
                return ((TimedPosition)input).time;

            case 16:
                // True only for SOUND_OFF.
                return ((SoundSetting)input) == SoundSetting.SOUND_OFF;

            case 17:
                // Duplicate list elements collapse into a single set entry.
                return new HashSet<>((List)input);

            case 18: {
                final MapTheme colors;
                // The mapping follows the declaration order of MapColorSetting: ordinal 0 gives
                // AUTOMATIC, 1 gives DAY and 2 gives NIGHT. Any further constant throws, and
                // reordering the enum changes the result.
                switch (((MapColorSetting)input).ordinal()) {
                    case 0:
                        colors = MapTheme.AUTOMATIC;
                        break;
                    case 1:
                        colors = MapTheme.DAY;
                        break;
                    case 2:
                        colors = MapTheme.NIGHT;
                        break;
                    default:
                        throw new RuntimeException("Unknown map colors " + input);
                }
                return colors;
            }

            case 9:
                return ConverterProvider.lazyConverter.getValue().convert((List)input);

            case 23: {
                final PackageOffer packageOffer = (PackageOffer)input;
                // Package offers and product offers both wrap into ProductOffer2 with a null first
                // argument.
                return new ProductOffer2(null, packageOffer);
            }

            case 25: {
                final ProductOffer productOffer = (ProductOffer)input;
                return new ProductOffer2(null, productOffer);
            }

            case 10:
                return CollectionUtils2.toList((List)input);

            case 4:
                Checks.check(input);
                throw null;

            case 22:
                return (LicensedFile)FileMappers.toLicensedFile.invoke(input);

            case 15: {
                final ConfigParser configParser = (ConfigParser)input;
                // The separator must be ensured before isSequence, the text and the map are read.
                configParser.ensureSeparator();
                final Observable2 obj;
                if (configParser.isSequence) {
                    // A sequence with no error yields an empty stream, and one with an error
                    // yields a failing stream carrying the parser text. A non-sequence yields a
                    // single AlertObserverState built from the alert instruction and the two speed
                    // camera values.
                    if (configParser.checkErrorNone()) {
                        final int bufferSize = Observable2.BUFFER_SIZE;
                        obj = EmptyObservable.INSTANCE;
                    }
                    else {
                        obj = Observable2.error(new Exception(configParser.text));
                    }
                }
                else {
                    final JsonObjectWrapper map = configParser.getMap();
                    final AlertObserverState alertObserverState = new AlertObserverState(configParser.text, map.getString("alert_instruction"), map.getFloat("speed_camera_distance"), map.getFloat("speed_camera_restriction"));
                    obj = Observable2.just(alertObserverState);
                }
                return obj;
            }

            case 19: {
                final Pair2 pair2 = (Pair2)input;
                final TrackProgress progress = (TrackProgress)pair2.first;
                final TimedSample timedValue = (TimedSample)pair2.second;
                // The position is normalized against the range 0 to the track length, and the
                // result keeps the sample time and the progress state.
                return new TimedPosition(SharedHelpers.normalizedPosition(0.0f, progress.track.length, timedValue.value), timedValue.time, progress.state);
            }

            case 21:
                // Wraps the value as a download state whose first argument is 0.
                return new MapDownloadState(0, (Long)input);

            case 12: {
                final InstructionType type = (InstructionType)input;
                Integer count = null;
                // Only types that have a count draw a random one from the range built from 1, 9
                // and step 1; all other types send a null count.
                if (type.hasCount) {
                    count = ThemeUtils.randomInRange(new IntRange(1, 9, 1), kotlin.random.Random.Default);
                }
                // The distance is the ordinal times 100, so ordinal 3 gives 300.0, and the label
                // joins the name and the formatted code with " | ".
                return InstructionSender.sendInstruction(type, count, type.ordinal() * 100.0F, type.name() + " | " + TextFormatter.format(type.code));
            }

            case 13: {
                final NavigationState state = (NavigationState)input;
                String name = null;
                Object o;
                // A missing instruction or a missing type yields the string {} instead of an
                // instruction.
                if (state.instruction == null) {
                    o = "{}";
                }
                else {
                    final InstructionType type = state.instruction.type;
                    if (type == null) {
                        o = "{}";
                    }
                    else {
                        final float distance = state.distance;
                        // The street name comes from the first label only and stays null when
                        // there are no labels.
                        final StreetLabel label = (StreetLabel)CollectionUtils2.getOrNull(0, state.labels);
                        if (label != null) {
                            name = label.name;
                        }
                        o = InstructionSender.sendInstruction(type, state.instruction.count, distance, name);
                    }
                }
                return o;
            }

            case 14: {
                final NavigationState state = (NavigationState)input;
                // Takes the count, distance and name from the first maneuver rather than from the
                // state's own distance and labels.
                final NavigationState.Maneuver maneuver = (NavigationState.Maneuver)CollectionUtils2.getOrNull(0, state.maneuvers);
                Object sendInstruction;
                if (maneuver == null) {
                    sendInstruction = "{}";
                }
                else {
                    if (state.instruction == null) {
                        sendInstruction = null;
                    }
                    else {
                        final InstructionType type = state.instruction.type;
                        if (type == null) {
                            sendInstruction = null;
                        }
                        else {
                            sendInstruction = InstructionSender.sendInstruction(type, maneuver.count, maneuver.distance, maneuver.name);
                        }
                    }
                    // A missing instruction or type also falls back to {}, just as a missing
                    // maneuver does.
                    if (sendInstruction == null) {
                        sendInstruction = "{}";
                    }
                }
                return sendInstruction;
            }

            case 27: {
                final ProductEntry entry = (ProductEntry)input;
                // Key and value must both be Strings, or the cast throws.
                return new Product((String)entry.key, (String)entry.value);
            }

            default:
                // Any unlisted kind returns a copy of the input map.
                return MapUtils.copyOf((Map)input);
        }
    }

    @Override
    public Object combine(final Object left, final Object right) {
        switch (this.kind) {
            case 5: {
                final SearchResultSource[] entries = AidlService.delegatedProperties;
                final StateValue value = (StateValue)left;
                final StateUpdate update = (StateUpdate)right;
                // Returns the left value unchanged and does not use the right argument.
                return value;
            }

            case 11: {
                final InstructionType type = (InstructionType)left;
                final Long time = (Long)right;
                // Returns the left type unchanged and does not use the time.
                return type;
            }

            default: {
                final Map map = (Map)left;
                final PackageOffer packageOffer = (PackageOffer)right;
                // Mutates and returns the same map, so a later offer with an equal id replaces an
                // earlier one.
                map.put(packageOffer.id, packageOffer);
                return map;
            }
        }
    }

    @Override
    public Object buildComponents(final ComponentSource source) {
        // Does not depend on kind, so every instance builds components the same way.
        return AbtRegistrar.a(source);
    }

    @Override
    public boolean matchesFilter(final Object obj) {
        switch (this.kind) {
            case 6:
                return (Boolean)DispatchLambda.ACTION_6.invoke(obj);
            case 8:
                // Keeps only files of type MAP that are enabled.
                return ((LicensedFile)obj).fileType == File.FileType.MAP && ((LicensedFile)obj).enabled;
            case 20:
                return ActionBarController.isValid((String)((Pair2)obj).first);
            case 24:
                return (Boolean)DispatchLambda.ACTION_O.invoke(obj);
            default:
                // Any unlisted kind keeps entries whose value is non-null.
                return ((ProductEntry)obj).value != null;
        }
    }
}
