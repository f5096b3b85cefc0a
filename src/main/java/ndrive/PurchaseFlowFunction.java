/*
 * Carries out one step of the product purchase and install flow, chosen by the method number given
 * at construction. Mode 0 turns a product-and-download pair into a stream that installs the
 * product if needed and emits its size. Mode 1 gets an offer for a product, either directly or
 * through a licensing purchase. Mode 2 makes sure the store client is ready before finishing. Mode
 * 3 buys the offer through the store client. Any other mode takes a list of pairs and turns their
 * per-item streams into one progress stream, using mode 0 for each item.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.util.Iterator;
import java.util.List;

public final class PurchaseFlowFunction
        implements Invoker {
    public final OfferView offerView;
    public final int method;

    public PurchaseFlowFunction(OfferView offerView, int method) {
        this.method = method;
        this.offerView = offerView;
    }

    @Override
    public final Object invoke(Object obj) {
        // The mode picks which step is applied to the input.
        switch (this.method) {
            case 0: {
                Pair3 pair = (Pair3) obj;
                // The second item of the pair is the DownloadInfo, whose size becomes the stream's
                // value.
                Long size = ((DownloadInfo) pair.second).size;
                ValueHolder holder = new ValueHolder(size);
                DataStream stream = new SingleValueStream(holder);
                // An installed product yields only the size value. Otherwise an install task
                // stream, mapped through IndexedMapper(29), runs first and the size follows it.
                if (((ProductOffer2) pair.first).getStatus() != InstallStatus.INSTALLED) {
                    InstallTask task = new InstallTask(offerView, pair);
                    stream = DataStream.concat(DataStream.fromSource(new SourceAdapter(task, 2)).map(new IndexedMapper(29)), stream);
                }
                return stream;
            }
            case 1: {
                ProductOffer2 product = (ProductOffer2) obj;
                AsyncResult result;
                // A product that already has an offer gives a result that is ready at once.
                if (product.offer != null) {
                    result = new ReadyResult(product);
                } else {
                    ProductLicense license = product.license;
                    // With neither an offer nor sale options, the result fails with a
                    // RuntimeException.
                    if (license.getSaleOptions() == null) {
                        RuntimeException e = new RuntimeException("Unable to purchase product: No licensing offer nor sale options");
                        ResultSource2 source = new ResultSource2(e, 2);
                        result = new AsyncResult(source);
                    } else {
                        // Otherwise the purchase goes through licensing with the license's sale
                        // options. Its outcome passes through ResultMapper2(0), then
                        // PurchaseCompletion for this product.
                        PurchaseRequest request = offerView.licensing.purchase(license, license.getSaleOptions());
                        ResultMapper2 mapper = new ResultMapper2(0);
                        CallbackResult2 callbackResult = new CallbackResult2(request, mapper, null, 2);
                        PurchaseCompletion completion = new PurchaseCompletion(offerView, product);
                        ChainedResult chained = new ChainedResult(callbackResult, completion, 0);
                        ResultSource2 source = new ResultSource2(chained, 5);
                        result = new AsyncResult(source);
                    }
                }
                return result;
            }
            case 2: {
                ProductOffer2 product = (ProductOffer2) obj;
                StoreClient client = (StoreClient) ((StoreClientHolder) offerView.gateway).client;
                ValueResult ready;
                // A client that is both connected and synced gives FALSE at once. Otherwise a
                // StoreAction on the client is deferred and scheduled on the client's runner.
                if (client.connected && client.synced) {
                    ready = ValueResult.just(Boolean.FALSE);
                } else {
                    Scheduler runner = client.getRunner();
                    StoreAction action = new StoreAction(client, 0);
                    DeferredResult deferred = new DeferredResult(action, 0);
                    ready = new ScheduledResult(deferred, 1, runner);
                }
                ResultSource2 source = new ResultSource2(ready, 5);
                // Whichever branch ran, its result is flat-mapped through PurchaseCompletion for
                // this product.
                return new AsyncResult(source).flatMap(new PurchaseCompletion(offerView, product));
            }
            case 3: {
                ProductOffer2 product = (ProductOffer2) obj;
                StoreGateway gateway = offerView.gateway;
                ProductOffer offer = product.offer;
                ChainedResult chained = ((StoreClient) ((StoreClientHolder) gateway).client).buy(offer);
                ResultSource2 provider = new ResultSource2(chained, 5);
                HookFunction hook = AssemblyHooks.sourceHook;
                // If a global source hook is set, it may replace the provider before the provider
                // is wrapped into a stream.
                ResultSource2 hooked = hook != null ? (ResultSource2) hook.apply(provider) : provider;
                return DataStream.fromSource(new SourceAdapter(hooked, 10));
            }
            default: {
                // The list holds pairs whose second item is a DownloadInfo. For example, sizes 100
                // and 250 give a totalSize of 350.
                List list = (List) obj;
                Iterator iterator = list.iterator();
                long totalSize = 0L;
                Long zero = 0L;
                while (iterator.hasNext()) {
                    totalSize += ((DownloadInfo) ((Pair3) iterator.next()).second).size;
                }
                DataStream stream = DataStream.fromSource(new SourceAdapter(list));
                PurchaseFlowFunction perItem = new PurchaseFlowFunction(offerView, 0);
                DataStream mapped;
                // A single-value stream is mapped through ScalarMapSource directly. Any other
                // stream is mapped through mode 0 per item, then flattened, unless the mapping
                // itself gave a single value.
                if (stream.getClass() == SingleValueStream.class) {
                    SingleValueStream single = (SingleValueStream) stream;
                    mapped = DataStream.fromSource(new ScalarMapSource(single, perItem, 5));
                } else {
                    DataStream inner = stream.map(perItem);
                    if (inner.getClass() == SingleValueStream.class) {
                        SingleValueStream single = (SingleValueStream) inner;
                        IdentityMapper identity = IdentityMapper.INSTANCE;
                        mapped = DataStream.fromSource(new ScalarMapSource(single, identity, 5));
                    } else {
                        mapped = inner.flatMapWith(new FlattenOption(1, false));
                    }
                }
                // The item streams are reduced from a pair of zeros with IndexedMapper(24), mapped
                // with IndexedMapper(25), then mapped to progress against totalSize.
                return mapped.reduce(new Pair3(zero, zero), new IndexedMapper(24)).map(new IndexedMapper(25)).map(new ProgressMapper(totalSize));
            }
        }
    }
}
