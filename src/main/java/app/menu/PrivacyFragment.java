/*
 * Shows the privacy text as formatted HTML in a single TextView. A g7.g_2 instance is passed to
 * PrivacySource.instance.load, and the string that b(false) returns afterwards is parsed as HTML.
 */
package app.menu;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.am.paithani.blousedesigns.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyFragment extends Fragment {
    /**
     * Set in onAttach when the activity implements AppInterfaces; it stays null otherwise.
     */
    public AppInterfaces appInterfaces;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View v = inflater.inflate(R.layout.fragment_privacy, container, false);
        TextView tvPVtextView = v.findViewById(R.id.tvPVtextView);
        PrivacySource source = PrivacySource.instance;
        g7.g_2 htmlBuilder = new g7.g_2();
        // Called before b(false), so the string is read from the object only after load has
        // received it.
        source.load(htmlBuilder);
        String htmlString = htmlBuilder.b(false);
        // API 24 and above take the flags argument, while older releases use the one-argument form.
        tvPVtextView.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(htmlString, Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(htmlString));
        return v;
    }

    @Override
    public void onDestroyView() {
        // Runs the base teardown and drops cached views on view destruction.
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        if (context instanceof AppInterfaces) {
            appInterfaces = (AppInterfaces) context;
        }
    }
}
