package ndrive;

import com.evernote.android.state.Bundler;

public abstract class AbstractBundler implements Bundler {
}
