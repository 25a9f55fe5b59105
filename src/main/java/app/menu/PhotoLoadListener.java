/*
 * Fresco controller listener for a zoomable PhotoDraweeView. Once the final image is set, it
 * passes the image's width and height to the view's update, so the view can fit itself to that
 * image.
 */
package app.menu;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import kotlin.jvm.internal.Intrinsics;

import me.relex.photodraweeview.PhotoDraweeView;

public final class PhotoLoadListener extends BaseControllerListener<ImageInfo> {
    public final PhotoDraweeView photoView;

    public PhotoLoadListener(PhotoDraweeView photoView) {
        this.photoView = photoView;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Null info gives no size, so the view is left unchanged.
        if (imageInfo != null) {
            photoView.update(imageInfo.getWidth(), imageInfo.getHeight());
        }
    }
}
