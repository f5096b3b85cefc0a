/*
 * Immutable value pairing discover data with a result list. It provides value-based equality,
 * hashing and a readable string form.
 */
package ndrive;

import java.io.Serializable;
import java.util.List;

public final class SearchCategoryData implements Serializable {

   public final DiscoverData discoverData;
   public final List results;

   public SearchCategoryData(DiscoverData discoverData, List results) {
      super();
      this.discoverData = discoverData;
      this.results = results;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof SearchCategoryData)) {
         return false;
      }
      SearchCategoryData other = (SearchCategoryData) o;
      if (!StringUtils2.areEqual(this.discoverData, other.discoverData)) {
         return false;
      }
      if (!StringUtils2.areEqual(this.results, other.results)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Combines the hashes as discoverData's hash times 31 plus the results' hash, so both fields
      // must be non-null here.
      return this.discoverData.hashCode() * 31 + this.results.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SearchCategoryData(discoverData=");
      builder = builder.append(this.discoverData).append(", results=");
      // Produces SearchCategoryData(discoverData=..., results=...), with the helper appending the
      // results and the closing ')'.
      return FragmentUtils.appendListAndChar(builder, this.results, ')');
   }
}
