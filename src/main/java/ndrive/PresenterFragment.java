package ndrive;

import android.os.Bundle;
import android.view.View;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import com.sysator.app.Application;

/**
 * A screen with a presenter. The presenter comes from the model provider the screen set before
 * onCreate, else from the class its PresenterBinding names, else from the class it gives for P; a
 * BaseViewModel presenter follows the screen's life and is handed the screen as its view.
 */
public abstract class PresenterFragment<P> extends BaseFragment {
    public P presenter;
    public AbstractModelProvider modelProvider;
    /** Builds the presenter when the screen needs constructor arguments; set before onCreate. */
    public Callable2 presenterFactory;

    public final P getPresenter() {
        return presenter;
    }

    public final void setModelProvider(AbstractModelProvider provider) {
        this.modelProvider = provider;
    }

    public final void setPresenterFactory(Callable2 factory) {
        this.presenterFactory = factory;
    }

    public final Object createPresenter() {
        if (presenterFactory != null) {
            Object built = presenterFactory.call();
            Application.currentInstance.injectObject(built);
            return built;
        }
        if (modelProvider != null) {
            Object model = modelProvider.createModel();
            Application.currentInstance.injectObject(model);
            return model;
        }
        PresenterBinding binding = getClass().getAnnotation(PresenterBinding.class);
        Class named = binding != null ? binding.value() : presenterClass();
        return named != null ? screenFactory.create(named) : null;
    }

    /** The class the screen gives for P, followed through its superclasses' type arguments; null if none. */
    public final Class presenterClass() {
        Map<TypeVariable, Type> bound = new HashMap<>();
        Class type = getClass();
        while (type != PresenterFragment.class) {
            Type superType = type.getGenericSuperclass();
            Class superClass = type.getSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                TypeVariable[] vars = superClass.getTypeParameters();
                for (int i = 0; i < args.length; i++) {
                    Type arg = args[i];
                    bound.put(vars[i], arg instanceof TypeVariable && bound.containsKey(arg) ? bound.get(arg) : arg);
                }
            }
            type = superClass;
        }
        Type p = bound.get(PresenterFragment.class.getTypeParameters()[0]);
        if (p instanceof ParameterizedType) {
            p = ((ParameterizedType) p).getRawType();
        }
        if (!(p instanceof Class)) {
            // A screen extending its base raw (the car settings lists) has no presenter.
            return null;
        }
        return (Class) p;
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

    /** The view is handed over once the screen's onViewCreated has set it up (adapters included). */
    @Override
    public void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        if (presenter instanceof BaseViewModel) {
            ((BaseViewModel) presenter).attachView(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (presenter instanceof BaseViewModel) {
            ((BaseViewModel) presenter).saveState(outState);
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
