/*
 * A string-keyed store of ScriptValue entries that supports lookup, membership checks and
 * insertion.
 */
package ndrive;

public interface EntryStore {

  boolean hasEntry(String str);

  ScriptValue getEntry(String str);

  void putEntry(String str, ScriptValue scriptValue);
}
