/*
 * Mutable progress record for one download: cancel and finish flags, file name, bytes done and its
 * target, all starting unset or zero.
 */
package ndrive;

public final class DownloadEntry
{
    public boolean cancelled;
    public boolean finished;
    public String fileName;
    public long bytesDone;
    public DownloadTarget target;


    public DownloadEntry(){
        this.cancelled = false;
        this.finished = false;
        this.bytesDone = 0L;
        this.target = null;
    }
}
