/*
 * Callbacks for exchange events. Only onHeader carries data: the exchange plus a header name and
 * value.
 */
package ndrive;

public interface ExchangeListener {

  void onStart();

  void onHeader(ExchangeSession exchange, String name, String value);

  void onFinish();

  void onIdle();

  void onWarning();

  void onReset();
}
