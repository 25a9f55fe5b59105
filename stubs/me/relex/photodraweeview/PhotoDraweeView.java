// Stand-in for the photo view library (not served): a SimpleDraweeView that takes the proportions
// of the image it loaded. It does not zoom.
package me.relex.photodraweeview;

import android.content.Context;

import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDraweeView extends SimpleDraweeView {
    public PhotoDraweeView(Context context) {
        super(context);
    }

    public void update(int imageInfoWidth, int imageInfoHeight) {
        setAspectRatio((float) imageInfoWidth / imageInfoHeight);
    }
}
