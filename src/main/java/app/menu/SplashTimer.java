package app.menu;

import android.os.CountDownTimer;

import common.AppGlobals;

/**
 * Splash countdown that ticks every 500 ms; when it finishes it clears the splashRunning flag and
 * opens the next screen.
 */
public final class SplashTimer extends CountDownTimer {

    public SplashTimer(long millisInFuture) {
        super(millisInFuture,500);
    }

    @Override
    public void onFinish() {
        AppState.splashRunning = false;
        AppGlobals.appInterfaces.openNextScreen();
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
