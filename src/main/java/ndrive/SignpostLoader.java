/*
 * Mapping functions, chosen by mode, that turn route instructions into signpost card content for a
 * SignpostPresenter. Mode 0 gathers a CardRawInfo from an instruction. Modes 3 and 4 (the default)
 * build Observable3 streams that load a shield image or signpost data through the presenter's
 * repository on the IO scheduler. Mode 1 formats a distance. Mode 2 assembles a ManeuverInfo from
 * a CardRawInfo. It returns null until each part that mode 0 requested (signpost, shield image) is
 * present.
 */
package ndrive;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.List;

public final class SignpostLoader implements Converter {
    public final int mode;
    public final SignpostPresenter owner;

    public SignpostLoader(SignpostPresenter presenter, int mode) {
        this.mode = mode;
        this.owner = presenter;
    }

    @Override
    public final Object map(Object p1) {
        switch (this.mode) {
            case 0: {
                RouteInstruction instruction = (RouteInstruction) p1;
                SignpostPresenter presenter = this.owner;
                CardRawInfo info = new CardRawInfo();
                // Only the first signpost id is used. An empty list leaves signpostId null, which
                // lets mode 2 build without waiting for signpost data.
                if (!instruction.signpostIds.isEmpty()) {
                    info.signpostId = (String) instruction.signpostIds.get(0);
                }
                // A null shield from RouteShield.from means mode 2 does not wait for a shield
                // image.
                info.shield = RouteShield.from(instruction);
                JunctionInfo junction = instruction.junction;
                // Location text is filled only when the instruction has a junction whose settings
                // are enabled, using the presenter's current point.
                if (junction != null && junction.settings.enabled) {
                    info.locationText =
                            AbstractModelProvider.fullName(presenter.routeSource.currentPoint);
                }
                List roadNames = instruction.roadNames;
                if (!roadNames.isEmpty()) {
                    // Only the text of the first road name is kept.
                    info.roadName = ((RoadName) roadNames.get(0)).text;
                }
                info.label = instruction.label;
                return info;
            }
            case 1: {
                Float distance = (Float) p1;
                SignpostPresenter presenter = this.owner;
                String text = null;
                // A null distance yields null text instead of being formatted.
                if (distance != null) {
                    text = presenter.distanceFormatter.formatDistance(distance, null);
                }
                return text;
            }
            case 2: {
                CardRawInfo info = (CardRawInfo) p1;
                String signpostId = info.signpostId;
                // Example: signpostId set but signpost still null returns null. With signpostId
                // and shield both null, the maneuver is built at once from location text, road
                // name and label.
                ManeuverInfo maneuver = null;
                // Only build once every requested part has been loaded
                if ((signpostId == null || info.signpost != null)
                        && (info.shield == null || info.shieldImage != null)) {
                    SignpostData signpost = info.signpost;
                    String text;
                    String subtitle;
                    int iconId;
                    List images;
                    if (signpost != null) {
                        // With signpost data, the signpost title leads the joined text, followed
                        // by location text, road name and label; subtitle and icon come from the
                        // signpost.
                        text = ActionBarController.joinLines(signpost.title, info.locationText, info.roadName, info.label);
                        subtitle = signpost.subtitle;
                        iconId = signpost.iconId;
                        // The signpost's own images win. The shield bitmap replaces them only when
                        // the signpost has no images and the bitmap is non-null.
                        if (signpost.images.isEmpty()) {
                            ShieldImage shieldImage = info.shieldImage;
                            if (shieldImage != null) {
                                Bitmap bitmap = shieldImage.bitmap;
                                if (bitmap != null) {
                                    images = Collections.singletonList(bitmap);
                                } else {
                                    images = signpost.images;
                                }
                            } else {
                                images = signpost.images;
                            }
                        } else {
                            images = signpost.images;
                        }
                    } else {
                        // Without signpost data, the icon is 0 and the subtitle null. A shield
                        // bitmap, if present, becomes the only image and the road name is left out
                        // of the text; otherwise there are no images.
                        ShieldImage shieldImage = info.shieldImage;
                        iconId = 0;
                        if (shieldImage != null && shieldImage.bitmap != null) {
                            text = ActionBarController.joinLines(info.locationText, info.label);
                            images = Collections.singletonList(info.shieldImage.bitmap);
                            subtitle = null;
                        } else {
                            text = ActionBarController.joinLines(info.locationText, info.roadName, info.label);
                            subtitle = null;
                            images = null;
                        }
                    }
                    maneuver = new ManeuverInfo(text, subtitle, iconId, images);
                }
                return maneuver;
            }
            case 3: {
                SignpostPresenter presenter = this.owner;
                RouteShield routeShield = (RouteShield) p1;
                Observable3 result;
                // A null shield yields a DemoSimulationStream built with null instead of a fetch.
                if (routeShield == null) {
                    result = new DemoSimulationStream(null);
                } else {
                    ShieldImage shieldImage = new ShieldImage();
                    shieldImage.shield = routeShield;
                    SignpostRepository repository = presenter.repository;
                    int kind = routeShield.kind;
                    Handle source =
                            repository.fetchShield(routeShield.region, routeShield.reference, kind, presenter.locale);
                    ValueSource wrapped = new ResponseMapper(source, 5);
                    HookFunction hook = AssemblyHooks.sourceHook;
                    // When AssemblyHooks.sourceHook is set, the wrapped source passes through it;
                    // otherwise the source is used unchanged.
                    ValueSource hooked = hook != null ? (ValueSource) hook.apply(wrapped) : wrapped;
                    // ShieldUpdater mode 0 maps each result onto the new ShieldImage, the fetch
                    // subscribes on the IO scheduler, and errors are handed to ShieldUpdater mode
                    // 1 via onErrorReturn.
                    result = Observable3.create(new DelayedSource(hooked, 10))
                            .map(new ShieldUpdater(shieldImage, 0))
                            .subscribeOn(IoSchedulers.get())
                            .onErrorReturn(new ShieldUpdater(shieldImage, 1));
                }
                return result;
            }
            default: {
                SignpostPresenter presenter = this.owner;
                RouteInstruction instruction = (RouteInstruction) p1;
                List signpostIds = instruction.signpostIds;
                Observable3 result;
                // No signpost ids yields a DemoSimulationStream built with null instead of a
                // query.
                if (signpostIds.isEmpty()) {
                    result = new DemoSimulationStream(null);
                } else {
                    SignpostRepository repository = presenter.repository;
                    String signpostId = (String) signpostIds.get(0);
                    String destinationName = instruction.destination.name;
                    // Pipeline order: query the data source, filter by the first signpost id, map
                    // the results with SignpostMapper using the junction and destination name,
                    // then run ImageStep with the presenter's locale.
                    QuerySource query = repository.dataSource.query();
                    IdFilter idFilter = new IdFilter(signpostId, 5);
                    Mapping filterStep = new Mapping(idFilter, 17);
                    Pipeline filtered = new Pipeline(query, filterStep, 0);
                    SignpostMapper signpostMapper =
                            new SignpostMapper(repository, instruction.junction, destinationName, 10);
                    Mapping mapStep = new Mapping(signpostMapper, 18);
                    Pipeline mapped = new Pipeline(filtered, mapStep, 1);
                    ImageStep imageStep = new ImageStep(repository, presenter.locale, 1);
                    Mapping imageStepFunction = new Mapping(imageStep, 16);
                    Pipeline withImages = new Pipeline(mapped, imageStepFunction, 0);
                    // The source gets the same hook and DelayedSource wrapping as the shield
                    // stream, and subscribes on the IO scheduler.
                    ValueSource wrapped = new ResponseMapper(withImages, 5);
                    HookFunction hook = AssemblyHooks.sourceHook;
                    ValueSource hooked = hook != null ? (ValueSource) hook.apply(wrapped) : wrapped;
                    Observable3 loaded = Observable3.create(new DelayedSource(hooked, 10))
                            .subscribeOn(IoSchedulers.get());
                    // Loading errors pass through LogConfig.of with this message.
                    result = (Observable3) LogConfig.of("Error on loading Signpost Data").map(loaded);
                }
                return result;
            }
        }
    }
}
