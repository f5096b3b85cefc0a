/*
 * Runs one of many single-argument callbacks chosen by an opcode. Each branch reads its input
 * together with the receiver and context objects given at construction, whose types differ from
 * opcode to opcode. The branches cover license response parsing, catalog and offer assembly,
 * warning prompts, business result parsing, rule expansion into request items, roadbook entry
 * building and decoding an encrypted payload. Any exception a branch throws, checked ones
 * included, leaves invoke unchanged through rethrow.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

import org.json.JSONObject;

public final class SwitchTask extends Lambda implements Invoker {
    /**
     * Selects the branch; any value without a case runs the default, the payload decoder.
     */
    public final int opcode;
    /**
     * Each branch casts this and context to the types it needs, so pairing them with the wrong
     * opcode fails with ClassCastException.
     */
    public final Object receiver;
    public final Object context;

    public SwitchTask(Object receiver, int arg, Object context) {
    // Declares the lambda's arity as one argument.
    super(1);
        opcode = arg;
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
    // Catches everything, so that checked exceptions from the JSON, cipher and stream calls escape
    // through rethrow without wrapping.
    try {
    switch (opcode) {
            case 0: {
        String jsonStr = (String) obj;
        // Malformed JSON throws JSONException, which propagates unwrapped.
        JSONObject json = new JSONObject(jsonStr);
        LicenseResponseHandler receiverInfo = (LicenseResponseHandler) receiver;
        LicenseRequest licenseCallback = (LicenseRequest) context;
        return LicenseResponseHandler.parseResponse(receiverInfo, json, licenseCallback);
    }
            case 8: {
        ResultsContainer item = (ResultsContainer) obj;
        Observable2 thisObservable = Observable2.fromIterable((List) receiver);
        CatalogRepository repo = (CatalogRepository) context;
        CatalogItemMapper transform = new CatalogItemMapper(item, repo);
        // Maps each element of the receiver list with a mapper bound to this result container and
        // repository.
        return thisObservable.map(new FunctionAdapter(transform, 4));
    }
            case 7: {
        List list = (List) obj;
        List otherList = (List) receiver;
        ResultsContainer baseList = (ResultsContainer) context;
        return new ThreeLists(otherList, baseList.items, list);
    }
            case 10: {
        StatusResult maybeList = (StatusResult) obj;
        // The offer is saved only for a successful status; Unit is returned either way.
        boolean shouldProcess = maybeList.isSuccessful();
        if (shouldProcess) {
            CatalogRepository repo = (CatalogRepository) receiver;
            repo.licenseStore.save((CatalogOffer) context);
        }
        return Unit.INSTANCE;
    }
            case 12: {
        boolean enableAudio = (Boolean) obj;
        TagInterface callback = (TagInterface) context;
        WdwWarningController warnings = (WdwWarningController) receiver;
        boolean shouldWarn = enableAudio;
            
        // First warning: audio requested, a usage count of at least the first threshold, and the
        // banner not yet shown. The returned handle starts from true and is chained with
        // WarningAction kind 2.
        if (shouldWarn
                && warnings.usageCount.get().intValue() >= warnings.limits.firstThreshold
                && !warnings.bannerShown.get()) {
            ScheduledHandle handle = 
                Handle.of(Boolean.TRUE)
                    .withScheduler(SchedulerHolder.getScheduler());
                    
            WarningAction transform = new WarningAction(callback, 2);
            ConsumerAdapter adapted = new ConsumerAdapter(transform, 13);
            Handle pipeline = 
                new ChainedHandle(handle, adapted, 3);
            return pipeline;
        }
            
        // Second warning: the banner already shown, audio not toggled, the feature not enabled,
        // and a count of at least the second threshold. With thresholds 3 and 5, a count of 4
        // after the banner meets neither and ends at false.
        if (shouldWarn
                && warnings.usageCount.get().intValue() >= warnings.limits.secondThreshold
                && !warnings.audioToggled.get()
                && warnings.bannerShown.get()
                && !warnings.enabled.get()) {
            ScheduledHandle handle = 
                Handle.of(Boolean.TRUE)
                    .withScheduler(SchedulerHolder.getScheduler());
                    
            WarningAction transform = new WarningAction(callback, 3);
            ConsumerAdapter adapted = new ConsumerAdapter(transform, 14);
            Handle pipeline = 
                new ChainedHandle(handle, adapted, 3);
            return pipeline;
        }
        
        // Also returned whenever audio is off.
        return Handle.of(Boolean.FALSE);
    }
            case 6: {
        Iterable offers = (List) obj;
        SelectionRequest request = (SelectionRequest) receiver;
        boolean hasNewItems = false;
        // hasNewItems becomes true as soon as any offer's uid is absent from the selected ids. An
        // empty collection skips the loop and leaves it false.
        if (!(offers instanceof Collection) || !((Collection) offers).isEmpty()) {
            Iterator iterator = offers.iterator();
        
            while (iterator.hasNext()) {
                ProductOffer2 item = (ProductOffer2) iterator.next();
                boolean uniqueFound = !request.selection.productIds.contains(item.getUid());
                if (uniqueFound) {
                    hasNewItems = true;
                    break;
                }
            }
        }
        
        // Keeps the selected ids in order and drops any id the container has no offer for: ids [1,
        // 2, 3] with offers for 1 and 3 give those two offers.
        ArrayList filteredList = new ArrayList();
        Iterator idIterator = ((Iterable) request.selection.productIds).iterator();
        
        while (idIterator.hasNext()) {
            Object idObj = idIterator.next();
            Long id = (Long) idObj;
            ResultsContainer container = (ResultsContainer) context;
            ProductOffer2 retrieved = (ProductOffer2) container.itemsById.get(id);
            if (retrieved != null) {
                filteredList.add(retrieved);
            }
        }
        
        boolean updated = hasNewItems;
        return new ResultPayload(request, filteredList, updated);
    }
            case 5: {
        CatalogElements elements = (CatalogElements) obj;
        CatalogRepository repo = (CatalogRepository) receiver;
        return CatalogRepository.attachOffers(elements, (Map)context);
    }
            case 14: {
        JSONObject json = (JSONObject) obj;
        Float distance = (Float) context;
        BusinessSearchProvider provider = (BusinessSearchProvider) receiver;
        // A null parse becomes a RuntimeException, so callers never receive null.
        RoadItem item = provider.parseBusiness(null, json, null, distance);
        
        if (item == null) {
            throw new RuntimeException("Error parsing Yelp Business Object");
        }
        return item;
    }
            case 13: {
        RoadItem item = (RoadItem) obj;
        BusinessSearchProvider provider = (BusinessSearchProvider) receiver;
        // Details from the context item are merged into the input item, which is returned.
        BusinessSearchProvider.mergeDetails(provider, item, (RoadItem) context);
        return item;
    }
            case 4: {
        ConfigParser parser = (ConfigParser) obj;
        Cor3RequestBuilder builder = (Cor3RequestBuilder) receiver;
        ArrayList tempList = new ArrayList();
        
        ArgList list = parser.getList();
        
        // Needs an operator string at index 0 and a string or list at index 1, or no items are
        // produced. Only a string at index 1 is applied, with the operator's first character
        // selecting the operation.
        if (list != null && list.getString(0) != null
                && (list.getString(1) != null || list.getList(1) != null)) {
            String value = list.getString(1);
                    
            if (value != null) {
                String operator = list.getString(0);
                char letter = operator.charAt(0);
                ArgList node2val = list.getList(2);
                List targets = (List) context;
                    
                // With no list at index 2, the elements from index 2 onward form one argument
                // list: [op, v, a, b] is applied with [a, b].
                if (node2val == null) {
                    ArrayList temp = 
                        new ArrayList(list.items);
                    int startIdx = 2;
                    int endIdx = temp.size();
                    List subList = temp.subList(startIdx, endIdx);
                    ArgList subArgList = 
                        new ArgList(subList);
                    Cor3RequestBuilder.applyOperation(
                        value,
                        letter,
                        targets,
                        subArgList,
                        tempList);
                } else {
                    ArgList node2group = list.getList(2);
                        
                    // Each group member is applied on its own. A nested list is used as it is, a
                    // string is wrapped as a one-element list, and any other type throws.
                    for (Object node : node2group.items) {
                        if (node instanceof ArgList) {
                            ArgList nodeList = (ArgList) node;
                            Cor3RequestBuilder.applyOperation(
                                value,
                                letter,
                                targets,
                                nodeList,
                                tempList);
                        } else {
                            boolean isString = node instanceof String;
                            if (!isString) {
                                String errMsg = 
                                    "Unexpected message";
                                throw new RuntimeException(errMsg);
                            } else {
                                List atomList = Arrays.asList(node);
                                ArgList atomArgList = 
                                    new ArgList(atomList);
                                Cor3RequestBuilder.applyOperation(
                                    value,
                                    letter,
                                    targets,
                                    atomArgList,
                                    tempList);
                            }
                        }
                    }
                }
            }
        }
        
        // Emits whatever the operations collected, which is empty when nothing was applied.
        Observable2 converted = 
            Observable2.fromIterable(tempList);
        return converted;
    }
            case 11: {
        String input = (String) obj;
        StringResolverHolder handler = (StringResolverHolder) receiver;
        String context = (String) this.context;
        return handler.client.resolve(input, context);
    }
            case 1: {
        String input = (String) obj;
        RequestType type = (RequestType) context;
        LicenseResponseHandler handler = (LicenseResponseHandler) receiver;
        LicenseService result = (LicenseService) handler.lazyResult.get();
        // Sends the request through the lazily obtained service, then maps the response with a
        // SwitchFunction of opcode 22 bound to this handler.
        Handle handle = result.request(input, type);
        SwitchFunction mapper = 
            new SwitchFunction(handler, 22);
        FunctionAdapter transform = 
            new FunctionAdapter(3, mapper);
        Pipeline pipeline = 
            new Pipeline(handle, transform, 1);
        return pipeline;
    }
            case 9: {
        ProductOffer2 list = (ProductOffer2) obj;
        // Tracks the context status payload only for purchased offers; Unit is returned either
        // way.
        boolean hasData = list.isPurchased();
        if (hasData) {
            CatalogRepository repo = (CatalogRepository) receiver;
            StatusResult data = (StatusResult) context;
            repo.offerSource.tracker.track(data.payload);
        }
        return Unit.INSTANCE;
    }
            case 2: {
        String geomString = (String) obj;
        RoadbookProvider provider = (RoadbookProvider) receiver;
        provider.getClass();
        RoadbookEntryData params = (RoadbookEntryData) this.context;
        String name = params.directionName;
        // valueOf throws IllegalArgumentException for a name that is not a ManeuverDirection
        // constant.
        ManeuverDirection direction = ManeuverDirection.valueOf(name);
        Maneuver maneuver = new Maneuver(direction, params.maneuverIndex);
        RoutePlanner routeModel = (RoutePlanner) provider.routeModel;
        // Highways count as allowed unless the motorway option is explicitly false; null counts as
        // allowed.
        boolean allowsHighways = !Boolean.FALSE.equals(routeModel.getRouteOptions().allows.motorways);
        Float accessibilityRating = params.accessibilityRating;
        float rating;
        // Each missing numeric reading becomes 0, here and for the three readings below.
        if (accessibilityRating != null) {
            rating = accessibilityRating.floatValue();
        } else {
            rating = 0.0f;
        }
        Float batteryLevel = params.batteryLevel;
        float batteryLevelFloat;
        if (batteryLevel != null) {
            batteryLevelFloat = batteryLevel.floatValue();
        } else {
            batteryLevelFloat = 0.0f;
        }
        Float signalStrength = params.signalStrength;
        float signalStrengthFloat;
        if (signalStrength != null) {
            signalStrengthFloat = signalStrength.floatValue();
        } else {
            signalStrengthFloat = 0.0f;
        }
        Float networkSpeed = params.networkSpeed;
        float networkSpeedFloat;
        if (networkSpeed != null) {
            networkSpeedFloat = networkSpeed.floatValue();
        } else {
            networkSpeedFloat = 0.0f;
        }
        SearchResult2 fromEndPoint;
        // Origin directions use the manual point. Destination directions prefer the current point
        // and fall back to the manual one, and any other direction gets null.
        boolean fromEnd = direction.usesOrigin;
        if (fromEnd) {
            SearchResult2 fromPoint = routeModel.manualPoint;
            fromEndPoint = fromPoint;
        } else {
            boolean toEnd = direction.usesDestination;
            if (toEnd) {
                SearchResult2 toPoint = routeModel.currentPoint;
                if (toPoint == null) {
                    toPoint = routeModel.manualPoint;
                }
                fromEndPoint = toPoint;
            } else {
                fromEndPoint = null;
            }
        }
        String fromPoint = params.fromPoint;
        String toPoint = params.toPoint;
        String signalStrengthStr = params.signalStrengthText;
        boolean isDriving = params.driving;
        boolean isSummarized = params.summarized;
        boolean showBadges = params.showBadges;
        String speedStr = params.speedText;
        int elevation = params.elevation;
        RoadbookEntryOld item = 
            new RoadbookEntryOld(
                geomString,
                allowsHighways,
                fromPoint,
                rating,
                batteryLevelFloat,
                toPoint,
                signalStrengthStr,
                maneuver,
                isDriving,
                isSummarized,
                showBadges,
                signalStrengthFloat,
                networkSpeedFloat,
                speedStr,
                elevation,
                fromEndPoint);
        return item;
    }
            case 3: {
        Throwable throwable = (Throwable) obj;
        PushRegistration registration = (PushRegistration) receiver;
        // Throws NullPointerException for a null receiver; otherwise every error becomes an empty
        // optional result and the throwable is never read.
        registration.getClass();
        return new OptionalResult(null);
    }
            // Decodes the Base64 text and decrypts it with the receiver's secret key, using the
            // key's algorithm string as the cipher transformation. It then gunzips the bytes and
            // reads them as text in Charsets2.DEFAULT.
            default: {
        SwitchTask task = this;
        String encodedEncrypted = (String) obj;
        RoadbookProvider context = (RoadbookProvider) task.context;
        PayloadDecoder provider = context.decoder;
        ActionDispatcher2 dispatcher = (ActionDispatcher2) receiver;
        SecretKey secretKey = (SecretKey) dispatcher.holder;
        String algorithm = secretKey.getAlgorithm();
        provider.getClass();
        byte[] encrypted = Base64.decode(encodedEncrypted, 2);
        Cipher cipher = Cipher.getInstance(algorithm);
        // Mode 2 is Cipher.DECRYPT_MODE.
        cipher.init(2, secretKey);
        byte[] decrypted = cipher.doFinal(encrypted);
        ByteArrayInputStream byteStream = 
            new ByteArrayInputStream(decrypted);
        GZIPInputStream decompressStream = new GZIPInputStream(byteStream);
        byte[] decompressed;
        // On a read failure, the stream and the failure go to closeFinally before the failure
        // propagates; on success, closeFinally gets null.
        try {
            decompressed = 
                SharedHelpers.readAllBytes(decompressStream);
        } catch (Throwable throwable) {
            Throwable failed = throwable;
            try {
                throw failed;
            } finally {
                ThemeUtils.closeFinally(decompressStream, failed);
            }
        }
        ThemeUtils.closeFinally(decompressStream, null);
        Charset charset = Charsets2.DEFAULT;
        String result = new String(decompressed, charset);
        return result;
    }
    }
    } catch (Throwable undeclared) {
        throw rethrow(undeclared);
    }
}

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable is thrown as it is; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
