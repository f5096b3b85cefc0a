// Stand-in for Google Play services' app set id client interface: the app set id, when it comes.
package ndrive;

public interface AppSetIdSource {
    TaskResult getAppSetId();
}
