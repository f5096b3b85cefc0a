package ndrive;

import android.app.Application;

/** The car build's module: as the phone's, with the car screens. */
public final class ApplicationModule extends AppModule {

    public ApplicationModule(Application application) {
        super(application);
    }

    @Override
    public final ScreenNavigator provideScreenNavigator(TagInterface fragmentManager) {
        return new ScreenNavigator(fragmentManager, 0);
    }
}
