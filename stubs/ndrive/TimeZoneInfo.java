// Stand-in for the date-time library's time zone under the name LiteralPrinterParser gives it: TimeZoneBase.
package ndrive;

public abstract class TimeZoneInfo extends TimeZoneBase {
    protected TimeZoneInfo(String id) {
        super(id);
    }
}
