/*
 * Function that turns a query string into an executed search request on the provider's client.
 * Each call fetches a source from the provider's source provider and builds an HttpRequest2 for
 * the query. The request gets the provider's headers, the first page and a NoOpFilter retry
 * policy, and the method returns what execute yields. All three mode branches run identical code,
 * so mode does not change the result.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;
public final class QueryMapper extends Lambda implements Invoker {
   public final int mode;
   public final BusinessSearchProvider provider;

   public QueryMapper(BusinessSearchProvider provider, int mode) {
      // Arity 1 for the Lambda base, since invoke takes one argument.
      super(1);
      this.mode = mode;
      this.provider = provider;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.mode) {
      case 0:
         // Input that is not a String fails here with ClassCastException.
         String query = (String)value;
         BusinessSearchProvider provider = this.provider;
         // The source is fetched on every call rather than kept, so each request uses whatever the
         // provider supplies at that moment.
         ChainedSource source = (ChainedSource)provider.client.sourceProvider.get();
         HttpRequest2 request = new HttpRequest2(query);
         request.headers = provider.headers;
         request.setPage(BusinessSearchProvider.FIRST_PAGE);
         request.retryPolicy = new NoOpFilter();
         return source.execute(request);
      case 1:
         String query1 = (String)value;
         BusinessSearchProvider provider1 = this.provider;
         ChainedSource source1 = (ChainedSource)provider1.client.sourceProvider.get();
         HttpRequest2 request1 = new HttpRequest2(query1);
         request1.headers = provider1.headers;
         request1.setPage(BusinessSearchProvider.FIRST_PAGE);
         request1.retryPolicy = new NoOpFilter();
         return source1.execute(request1);
      // Any mode other than 0 or 1 lands here and builds the same request.
      default:
         String query2 = (String)value;
         BusinessSearchProvider provider2 = this.provider;
         ChainedSource source2 = (ChainedSource)provider2.client.sourceProvider.get();
         HttpRequest2 request2 = new HttpRequest2(query2);
         request2.headers = provider2.headers;
         request2.setPage(BusinessSearchProvider.FIRST_PAGE);
         request2.retryPolicy = new NoOpFilter();
         return source2.execute(request2);
      }
   }
}
