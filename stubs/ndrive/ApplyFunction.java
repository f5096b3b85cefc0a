// The Google Mobile Ads SDK's future transform under the name CacheKeyFunction gives it: a Function.
package ndrive;

public interface ApplyFunction extends Function {
}
