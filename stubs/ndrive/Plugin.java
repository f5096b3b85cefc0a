// Stand-in for the Firebase components' library-version entry collected into the user-agent publisher.
package ndrive;

public interface Plugin {
}
