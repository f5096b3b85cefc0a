/*
 * Lists three modes in ordinal order: MINIMIZED, NORMAL, AUTOMOTIVE.
 */
package ndrive;

public enum NavigationMode {
   MINIMIZED,
   NORMAL,
   AUTOMOTIVE;
}
