/*
 * Contract for script values: calling a named method with a scope and argument list, converting to
 * double, string or boolean, iterating and copying. Shared constants provide null, undefined,
 * true, false and empty-string values and the continue, break and return control signals.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Iterator;

public interface ScriptValue {
  
  static final NullValue NULL_VALUE = new NullValue();
  static final UndefinedValue UNDEFINED_VALUE = new UndefinedValue();
  static final ControlSignal CONTINUE_SIGNAL = new ControlSignal("continue");
  static final ControlSignal BREAK_SIGNAL = new ControlSignal("break");
  static final ControlSignal RETURN_SIGNAL = new ControlSignal("return");
  static final ScriptBoolean TRUE_VALUE = new ScriptBoolean(Boolean.TRUE);
  static final ScriptBoolean FALSE_VALUE = new ScriptBoolean(Boolean.FALSE);
  static final StringValue EMPTY_STRING_VALUE = new StringValue("");

  ScriptValue callMethod(String name, ScriptScope stubIoImpl, ArrayList args);
  Double asDouble();
  String asString();
  Boolean asBoolean();
  Iterator getIterator();
  ScriptValue copyValue();

}
