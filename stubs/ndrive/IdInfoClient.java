// Stand-in for Play services' app set id client interface: the app set id, when it comes.
package ndrive;

public interface IdInfoClient {
    PendingTask runTask();
}
