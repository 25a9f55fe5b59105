/*
 * Coroutine body that polls internet reachability until NetworkState.adLoaded turns true, which
 * AdLoadCallback sets on a no-fill failure. Each pass runs a single ping, writes the result into
 * NetworkState.connected and logs it, then blocks on SleepCoroutine before the next pass. Errors
 * inside a pass are logged and the loop goes on. Anything thrown outside those guards ends the
 * loop, and the body still returns Unit.
 */
package app.menu;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import network.NetworkState;

public final class NetworkCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public NetworkCheckCoroutine(Continuation<? super NetworkCheckCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Kotlin's suspend-lambda entry point: create makes a fresh instance, which is then run
        // with Unit as its resume value.
        return ((NetworkCheckCoroutine) (Continuation) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new NetworkCheckCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        try {
            while (!NetworkState.adLoaded) {
                boolean connected = false;
                Process ping = null;
                try {
                    // Runs the system ping once, where exit code 0 means a reply came back. If the
                    // process cannot start or the wait is interrupted, connected stays false.
                    ping = Runtime.getRuntime().exec("ping -c 1 google.com");
                    if (ping.waitFor() == 0) {
                        connected = true;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    // Releases the process and its streams on every poll.
                    if (ping != null) {
                        ping.destroy();
                    }
                }
                NetworkState.connected = connected;
                Log.d("NetworkStatus", String.valueOf(connected));
                try {
                    // Passes 60 when connected and 10 otherwise to SleepCoroutine, and blocks
                    // until it completes.
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SleepCoroutine(NetworkState.connected ? 60 : 10));
                } catch (Exception ex) {
                    try {
                        ex.printStackTrace();
                        Log.e("ex", "kotlin.Unit");
                    } catch (Exception ex2) {
                        ex2.printStackTrace();
                        Log.e("error", "kotlin.Unit");
                    }
                }
            }
        } catch (Throwable th) {
            // Any error that escapes the inner guards ends polling for good.
            th.printStackTrace();
            Log.e("error", "kotlin.Unit");
        }
        return Unit.INSTANCE;
    }
}
