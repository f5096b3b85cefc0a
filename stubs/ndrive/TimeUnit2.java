// Stand-in for the date-time library's chronology (calendar system), the type its printers take.
package ndrive;

public abstract class TimeUnit2 {
}
