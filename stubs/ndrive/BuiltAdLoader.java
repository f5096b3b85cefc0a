// Stand-in for the ads SDK's ad loader, as an ad loader builder gives it (no ad loads here).
package ndrive;

public interface BuiltAdLoader {
}
