// Stand-in for the date-time library's partial date (some fields of a date), the type its printers take.
package ndrive;

public interface PartialDate {
}
