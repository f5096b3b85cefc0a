/*
 * Glide app module that the application's component injects when it is built. It registers an
 * error-handling factory and adds a loader that turns ImageSource models into InputStream data.
 */
package com.sysator.ui.image_loader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;
import com.sysator.app.Application;

import java.io.InputStream;

import ndrive.ErrorHandler;
import ndrive.ErrorHandlerFactory;
import ndrive.GlideComponent;
import ndrive.ImageSource;
import ndrive.StreamLoaderFactory;

public class NlifeGlideModule extends AppGlideModule {

    public GlideComponent glideComponent;

    public NlifeGlideModule() {
        // Application.currentInstance must exist before Glide builds this module.
        Application.currentInstance.component.inject(this);
    }

    @Override
    public final void registerComponents(Context c, Glide glide, Registry registry) {
        registry.register(new ErrorHandlerFactory(new ErrorHandler(this, 27)));
        // append adds this loader after any already registered for ImageSource to InputStream; it
        // does not replace them.
        registry.append(ImageSource.class, InputStream.class, new StreamLoaderFactory(4));
    }
}
