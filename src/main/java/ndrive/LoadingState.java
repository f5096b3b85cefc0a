/*
 * Value type for a loading result carrying its content, which compute returns.
 */
package ndrive;

public final class LoadingState extends Result3 {
   public final Object content;


   public LoadingState(Object content) {
      this.content = content;
   }

   @Override
   public final Object compute() {
      return this.content;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof LoadingState)) {
         return false;
      }
      LoadingState state = (LoadingState)other;
      // Equality compares only content, in line with hashCode, where null content hashes to 0.
      if(!StringUtils2.areEqual(this.content, state.content)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      Object content = this.content;
      return content == null ? 0 : content.hashCode();
   }

   @Override
   public final String toString() {
      return "Loading(content=" + this.content + ")";
   }
}
