package ndrive;

import android.os.Bundle;
import android.view.View;

import com.sysator.app.Application;

/**
 * A screen with a presenter. The presenter comes from the model provider the screen set before
 * onCreate, else from the class its PresenterBinding names; a BaseViewModel presenter follows the
 * screen's life and is handed the screen as its view.
 */
public abstract class PresenterFragment<P> extends BaseFragment {
    public P presenter;
    public AbstractModelProvider modelProvider;

    public final P getPresenter() {
        return presenter;
    }

    public final void setModelProvider(AbstractModelProvider provider) {
        this.modelProvider = provider;
    }

    public final Object createPresenter() {
        if (modelProvider != null) {
            Object model = modelProvider.createModel();
            Application.currentInstance.injectObject(model);
            return model;
        }
        PresenterBinding binding = getClass().getAnnotation(PresenterBinding.class);
        if (binding == null) {
            throw new IllegalStateException(getClass().getName() + " names no presenter");
        }
        return screenFactory.create(binding.value());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (presenter == null) {
            presenter = (P) createPresenter();
        }
        super.onCreate(savedInstanceState);
        if (presenter instanceof BaseViewModel) {
            ((BaseViewModel) presenter).create(savedInstanceState);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (presenter instanceof BaseViewModel) {
            ((BaseViewModel) presenter).attachView(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter instanceof BaseViewModel) {
            ((BaseViewModel) presenter).onStart();
        }
    }

    @Override
    public void onStop() {
        if (presenter instanceof BaseViewModel) {
            ((BaseViewModel) presenter).onStop();
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (presenter instanceof BaseViewModel) {
            ((BaseViewModel) presenter).detachView();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (presenter instanceof BaseViewModel) {
            ((BaseViewModel) presenter).destroy();
        }
        super.onDestroy();
    }
}
