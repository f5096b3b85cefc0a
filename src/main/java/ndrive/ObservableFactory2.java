package ndrive;

import java.util.Arrays;
import java.util.List;

/**
 * A presenter whose results reach its view as deliveries: each value or error of a stream is paired
 * with the view attached at that moment, and handed to a (view, value) callback (create).
 */
public abstract class ObservableFactory2 extends BaseViewModel {
   /** Stands for "no view attached" in the view stream. */
   public static final Object NO_VIEW = new Object();

   public AppConfig config;
   /** Where the presenter's stream errors are reported; set by the component graph. */
   public AppExecutor errorHandler;

   public static ResultDispatcher create(PairCallback callback) {
      return new ResultDispatcher(callback, 2, null);
   }

   /** Emits false once, when the presenter is destroyed. */
   public final Observable3 buildPrimary() {
      return lifecycle.filter(event -> event == LifecycleEvent.DESTROY).map(event -> Boolean.FALSE);
   }

   /** Whether a view is attached, on the main thread. */
   public final Observable3 buildSecondary() {
      return (new SchedulerFunction(2)).apply(viewState);
   }

   public final ErrorHandler buildMapper() {
      // The handlers keep list order, kind 1 before kind 0, and are wrapped in one handler of kind
      // 2.
      List handlers = Arrays.asList(new ResultHandler[]{new ErrorHandler(this, 1), new ErrorHandler(this, 0)});
      return new ErrorHandler(handlers, 2);
   }

   /** Turns a stream into deliveries to the view (ErrorHandler kind 3). */
   public final ErrorHandler buildPipeline() {
      return new ErrorHandler(this, 3);
   }

   /** Here the view step delivers: each value paired with the view attached (buildPipeline). */
   @Override
   public Reducer viewTransformer() {
      return buildPipeline();
   }

   /** The attached view, or NO_VIEW, each time a view is attached or detached. */
   public final Observable3 buildRetry() {
      return viewState.map(attached -> Boolean.TRUE.equals(attached) && view != null ? view : NO_VIEW);
   }
}
