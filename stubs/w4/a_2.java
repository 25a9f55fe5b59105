// Stand-in for the ad SDK's interstitial ad. There is no ad server here: a load gives a blank ad,
// and a show reports shown, a reward, then dismissed, each later on the main looper as the SDK
// does. Only a test sets nextLoadError or nextShowError, to make the next load or show fail.
package w4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.RequestParams;

public class a_2 {
    public static o4.j_2 nextLoadError;
    public static o4.a_2 nextShowError;
    /** How many ads were shown. */
    public static int shown;
    private o4.i_2 callback = new o4.i_2() {
    };

    public static void load(Context context, RequestParams request, androidx.fragment.app.u_2 callback) {
        o4.j_2 error = nextLoadError;
        nextLoadError = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                callback.h(error);
            } else {
                callback.i(new a_2());
            }
        });
    }

    public void setFullScreenContentCallback(o4.i_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity, s4.b_2 rewardListener) {
        o4.a_2 error = nextShowError;
        nextShowError = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                callback.b(error);
                return;
            }
            shown++;
            callback.c();
            rewardListener.a(new s4.a_2());
            callback.a();
        });
    }
}
