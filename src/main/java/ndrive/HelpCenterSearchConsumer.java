package ndrive;

import com.sysator.automotive.ui.settings.AutomotiveHelpCenterFragment;

/**
 * The car help centre's search text steps, by kind: 0 hands the search text on to the screen's
 * articles search (the presenter's articlesFlow), 1 keeps the text typed in the search box as the
 * screen's search text.
 */
public final class HelpCenterSearchConsumer implements Acceptor {
    public final AutomotiveHelpCenterFragment fragment;
    public final int kind;

    public HelpCenterSearchConsumer(AutomotiveHelpCenterFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                this.fragment.getPresenter().articlesFlow.onNext(value);
                return;
            default:
                this.fragment.getSearchTextProcessor().onNext(String.valueOf(value));
                return;
        }
    }
}
