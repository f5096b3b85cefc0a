// Stand-in for the media library's loader that keeps loading ahead (the base of TimelineSource; its
// users call none of its members).
package ndrive;

public interface LoadingSource {
}
