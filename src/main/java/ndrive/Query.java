package ndrive;

import android.app.Activity;
import android.content.Intent;

import com.sysator.app.Application;
import com.zendesk.sdk.network.impl.ZendeskConfig;

/**
 * The source of a single (CH0) that a request from the current activity answers, picked by kind.
 * Kind 0 (PermissionManager.observeResult): starts the intent for a result under a fresh result
 * code; MainActivity.onActivityResult hands the FileOpenResult to the callback kept under that code.
 * Kind 4 (HelpCenterViewModel.fetchStructure): the help centre's article of the id, asked of the
 * help desk as the repository's other requests are.
 */
public final class Query implements Acceptor {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public Query(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void accept(Object value) {
        if (kind == 4) {
            new FastMapBucket(emitter -> ZendeskConfig.INSTANCE.provider().helpCenterProvider()
                    .getArticle((Long) argument, ArticleRepository.createCallback(emitter)), 0).orDefault(null).subscribe((ZipSource) value);
            return;
        }
        CH0.Emitter emitter = (CH0.Emitter) value;
        PermissionManager manager = (PermissionManager) this.owner;
        Activity activity = Application.currentInstance.getCurrentActivity();
        if (activity == null) {
            emitter.onError(new IllegalStateException("No activity to start " + this.argument + " from"));
            return;
        }
        int code;
        synchronized (manager) {
            code = manager.resultCodeSource.allocateId().intValue();
            manager.intentsByCode.put(Integer.valueOf(code), (Acceptor) emitter::onSuccess);
        }
        activity.startActivityForResult((Intent) this.argument, code);
    }
}
