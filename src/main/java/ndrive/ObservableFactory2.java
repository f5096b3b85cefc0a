package ndrive;

import java.util.Arrays;
import java.util.List;

public abstract class ObservableFactory2 extends BaseViewModel {
   public ConfigModel config;

   public static ResultDispatcher create(PairCallback callback) {
      return new ResultDispatcher(callback, 2, null);
   }

   public final Observable3 buildPrimary() {
      return CommonUtils.fromSource(this.primarySource.observe(3));
   }

   public final Observable3 buildSecondary() {
      Observable3 source = CommonUtils.fromSource(this.secondarySource);
      return (Observable3)(new SchedulerFunction(2)).apply(source);
   }

   public final ErrorHandler buildMapper() {
      // The handlers keep list order, kind 1 before kind 0, and are wrapped in one handler of kind
      // 2.
      List handlers = Arrays.asList(new ResultHandler[]{new ErrorHandler(this, 1), new ErrorHandler(this, 0)});
      return new ErrorHandler(handlers, 2);
   }

   public final Subscription buildPipeline() {
      // The pipeline is built from the retry stream, which maps each value with
      // ValueFunctions(16).
      return new Subscription(this, this.buildRetry());
   }

   public final Observable3 buildRetry() {
      return CommonUtils.fromSource(this.retrySource.observe(3)).map(new ValueFunctions(16));
   }
}
