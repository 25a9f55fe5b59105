/*
 * Splash screen that sets up the app-wide ad manager. onAttach stores the activity in
 * AppGlobals.appInterfaces. Each onResume builds a new AdManager from it, replaces any earlier one
 * in AppState.interstitialAd and sets AppState.adLoading.
 */
package app.menu;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.am.paithani.blousedesigns.R;

import java.util.LinkedHashMap;
import java.util.Map;

import common.AppGlobals;
import kotlin.jvm.internal.Intrinsics;

public final class SplashFragment extends Fragment {
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onResume() {
        // Runs the base resume before creating the manager.
        super.onResume();
        FragmentActivity activity = getActivity();
        AppInterfaces appInterfaces = AppGlobals.appInterfaces;
        // Reached only when no activity implementing AppInterfaces was stored; the call then
        // throws.
        if (appInterfaces == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appInterfaces");
            return;
        }
        // Resuming this fragment again discards the earlier manager along with its state.
        AppState.interstitialAd = new AdManager(activity, appInterfaces, true);
        AppState.adLoading = true;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        if (context instanceof AppInterfaces) {
            AppGlobals.appInterfaces = (AppInterfaces) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.splash_fragment, container, false);
    }
}
