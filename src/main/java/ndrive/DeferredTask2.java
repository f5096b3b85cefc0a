/*
 * Runs one of three deferred actions as a Callable, chosen by kind. Kind 0 submits a callback
 * runner to a holder's executor. Kind 1 flushes a logger and then logs an observable. Any other
 * kind initialises the Zendesk config with an anonymous identity. call() casts target, argument
 * and extra according to kind, so callers must pair each kind with arguments of the matching
 * types.
 */
package ndrive;

import com.sysator.app.Application;
import com.zendesk.logger.Logger;
import com.zendesk.sdk.model.access.AnonymousIdentity;
import com.zendesk.sdk.network.impl.ZendeskConfig;

import java.util.concurrent.Callable;

public final class DeferredTask2 implements Callable {

    public final int kind;

    public final Object target;

    public final Object argument;

    public final Object extra;


   public DeferredTask2(Object target, Object argument, Object extra, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
      this.extra = extra;
   }

   @Override
   public final Object call() {
      switch(this.kind) {
      case 0:
         ExecutorHolder holder = (ExecutorHolder)this.target;
         CallbackRunner runner = new CallbackRunner((Callable)this.argument, 10, (MultiTypeAdapter)this.extra);
         return holder.executor.submit(runner);
      case 1:
         TicketLine logger = (TicketLine)this.target;
         logger.flush();
         return logger.log((Observable2)this.argument, (LogOptions)this.extra);
      // Every kind except 0 and 1 ends here, so target, argument and extra must be the three
      // strings passed to init; the result is always TRUE.
      default:
         ZendeskConfig config = ZendeskConfig.INSTANCE;
         config.init(Application.currentInstance.getApplicationContext(), (String)this.target, (String)this.argument, (String)this.extra);
         config.setIdentity((new AnonymousIdentity.Builder()).build());
         Logger.setLoggable(true);
         return Boolean.TRUE;
      }
   }
}
