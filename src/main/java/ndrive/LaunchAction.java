/*
 * Names the two launch actions, SEARCH and UNINSTALL.
 */
package ndrive;

public enum LaunchAction {
  SEARCH,
  UNINSTALL
}
