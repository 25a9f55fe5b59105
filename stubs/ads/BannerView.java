// Stand-in for the ad SDK's banner view: a blank bar that reports a load (f()) and, when tapped,
// opened (e()). Only a test sets nextLoadError, to make the next load fail.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class BannerView extends View {
    public static o4.j_2 nextLoadError;
    private o4.c_2 listener;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> listener.e());
    }

    public void setAdListener(o4.c_2 listener) {
        this.listener = listener;
    }

    public void loadAd(RequestParams request) {
        o4.j_2 error = nextLoadError;
        nextLoadError = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                listener.c(error);
            } else {
                listener.f();
            }
        });
    }
}
