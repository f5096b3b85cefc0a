// Stand-in for an outside area-monitoring SDK's leaving-area notice.
package ndrive;

public class AreaExit {
    public Object area;
}
