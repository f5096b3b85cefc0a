package com.sysator.ui.image_loader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.InputStream;

import ndrive.ComponentRegistry;
import ndrive.ContinuationIntrinsics;
import ndrive.ErrorHandler;
import ndrive.ErrorHandlerFactory;
import ndrive.GlideComponent;
import ndrive.HandlerHelper;
import ndrive.ImageSource;
import ndrive.StreamLoaderFactory;

public class NlifeGlideModule extends ContinuationIntrinsics {

    public GlideComponent glideComponent;

    public NlifeGlideModule() {
        HandlerHelper.register(this);
    }

    @Override
    public final void registerComponents(Context c, Glide glide, ComponentRegistry registry) {
        // Glide errors go to ErrorHandler code 27, bound to this module.
        registry.register(new ErrorHandlerFactory(new ErrorHandler(this, 27)));
        // Lets Glide load ImageSource models as InputStream data, through StreamLoaderFactory code
        // 4.
        registry.append(ImageSource.class, InputStream.class, new StreamLoaderFactory(4));
    }
}
