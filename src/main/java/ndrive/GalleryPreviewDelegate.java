/*
 * Thin subclass of GalleryImageAdapterDelegate that passes its image loader, helper and mode
 * unchanged to the parent and adds no behavior.
 */
package ndrive;

import com.sysator.ui.common.lists.adapter_delegate.gallery.preview.GalleryImageAdapterDelegate;

public final class GalleryPreviewDelegate extends GalleryImageAdapterDelegate {
    public GalleryPreviewDelegate(ImageLoader imageLoader, NotificationHelper audioPlayer, int mode) {
        super(imageLoader, audioPlayer, mode);
    }
}
