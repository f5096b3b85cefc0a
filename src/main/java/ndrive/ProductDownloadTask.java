/*
 * Builds the Observable3 that downloads a product offer into storage. With no storage root, it
 * yields an observable of a "Storage is not ready" error. Otherwise it combines five streams: the
 * license request for the product, the download into a file with a random UUID name, a transform
 * on that file, a license sync, and a license flow through the manager. The combined results go
 * through ResultCombiner, and FileCleanup on the target file is attached through
 * SubscriptionMapper.
 */
package ndrive;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class ProductDownloadTask implements Callable2
{
	public final OfferView owner;
	
	public final Pair3 params;
	
	public ProductDownloadTask(OfferView owner, Pair3 p)
	{
		this.owner = owner;
		params = p;
	}
	
	@Override
	public final Object call()
	{
		OfferView owner = this.owner;
		owner.getClass();
		Pair3 params = this.params;
	    Offer prod = (Offer)params.first;
	    DownloadSource rx = (DownloadSource)params.second;
	    String ourDir = owner.storage.rootPath;
	    Observable3 observable;
	    if (ourDir == null)
	    {
		    observable = Observable3.create(new DelayedSource(new RuntimeException("Storage is not ready"), 7));
	    } else
	    {
		    // A fresh random name on each call keeps concurrent downloads from writing to the same
		    // file.
		    String token = UUID.randomUUID().toString();
		    String targetPath = CommonUtils.joinPaths(ourDir, token);
		    File targetFile = new File(targetPath);
		    // Shared by the download step and its error handler, so both work on the same
		    // AtomicLong.
		    AtomicLong atomicLong = new AtomicLong(0L);
		    Observable3 beforeReceiving1 = Observable3.fromValue(rx.data).chain(new TaskDispatcher3(owner, targetPath, atomicLong, 7)).handleWith(new ErrorHandler(atomicLong, 29)).via(FieldElement.DEFAULT);
		    Observable3 fileObservable = Observable3.fromValue(rx.data).transform(new ResultDispatcher(targetPath, 3, targetFile));
		    LicenseBridge iLicenseBridge = (LicenseBridge)owner.licenseBridge;
		    Observable3 beforeReceiving = SingleTask.toObservable(iLicenseBridge.requestLicense(prod)).transform(new ResultDispatcher(owner, 4, rx));
		    Scheduler scheduler = SchedulerPool.background;
		    // Four of the five streams move to the background scheduler and get the same
		    // ConstantFilter(18) handler; the download stream is instead scheduled on
		    // FieldElement.DEFAULT before its completion step.
		    Observable3 empty = beforeReceiving.via(scheduler).handleWith(new ConstantFilter(18));
		    Observable3 afterReceiving = beforeReceiving1.thenWith(new DownloadCompletion(owner, 1, rx));
		    Observable3 empty2 = fileObservable.via(scheduler).handleWith(new ConstantFilter(18));
		    Observable3 afterReceiving2 = SingleTask.toObservable(iLicenseBridge.syncLicenses()).via(scheduler).handleWith(new ConstantFilter(18));
		    LicenseManager manager = (LicenseManager)iLicenseBridge.manager;
		    manager.getClass();
		    AbstractFlowable licenseFlow;
		    // A null product becomes an ErrorFlowable with "Empty product to download" instead of
		    // a license flow.
		    if (prod == null)
		    {
			    RuntimeException error = new RuntimeException("Empty product to download");
			    licenseFlow = new ErrorFlowable(error, 0);
		    } else
		    {
			    ProductSource productSource = SourceFactory.fromItem(prod);
			    LicenseCall firstCall = new LicenseCall(manager, 26);
			    CallAdapter adapter = new CallAdapter(firstCall, 25);
			    SingleChain chained = new SingleChain(productSource, adapter, 1);
			    LicenseCall secondCall = new LicenseCall(manager, 29);
			    CallWrapper wrapper = new CallWrapper(secondCall, 4);
			    licenseFlow = new SequencedFlowable(chained, 4, wrapper);
		    }
		    FlowableChain chain = FlowableChain.wrap(new FlowableStep(licenseFlow, 3));
		    CompletionSink sink = new CompletionSink();
		    SinkedSource sinked = new SinkedSource(chain, 0, sink);
		    Observable3 afterReceiving3 = SingleTask.toObservable(new SingleTask(sinked).mapWith(new ConstantFilter(6))).via(scheduler).handleWith(new ConstantFilter(18));
		    observable = Observable3.combine(new Object[] {empty,afterReceiving,empty2,afterReceiving2,afterReceiving3}).chain(ResultCombiner.INSTANCE).via(new SubscriptionMapper(new FileCleanup(targetFile, 8), 1));
	    }
	    return observable;
	}
}
