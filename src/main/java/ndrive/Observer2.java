/*
 * Callback interface whose only method receives an Observer2 on change.
 */
package ndrive;

public interface Observer2 {

    void onChanged(Observer2 o);
}
