/*
 * Two kinds of ad slot, EMPTY and AD, with no per-constant data.
 */
package ndrive;

public enum AdKind {
      EMPTY,
      AD;

      AdKind() {
      }
   }
