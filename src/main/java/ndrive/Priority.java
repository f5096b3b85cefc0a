/*
 * Three priority levels; declaration order fixes each ordinal, DEFAULT first.
 */
package ndrive;

public enum Priority {
  DEFAULT,
  VERY_LOW,
  HIGHEST;

  private Priority() {}
}
