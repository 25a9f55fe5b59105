package app.menu;

import android.os.CountDownTimer;

/**
 * Splash countdown that ticks every 500 ms and clears the splashRunning flag only when it
 * finishes.
 */
public final class SplashTimer extends CountDownTimer {

    public SplashTimer(long j) {
        super(j,500);
    }

    @Override
    public void onFinish() {
        AppState.splashRunning = false;
    }

    @Override
    public void onTick(long j) {
    }
}
