/*
 * Builds the topics screen as a single-column grid backed by TopicsAdapter. The adapter needs the
 * AppInterfaces captured in onAttach. If the activity does not implement it, onCreateView throws
 * UninitializedPropertyAccessException instead of returning a view.
 */
package app.menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.am.paithani.blousedesigns.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class TopicsFragment extends Fragment {
    public AppInterfaces appInterfaces;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void onDestroyView() {
        // Runs the base teardown before dropping cached views, so no stale view references
        // outlive the destroyed view.
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        if (context instanceof AppInterfaces) {
            // Left null for activities that lack the interface.
            appInterfaces = (AppInterfaces) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View v = inflater.inflate(R.layout.fragment_topics, container, false);
        RecyclerView mrv = v.findViewById(R.id.rvJokeHeader);
        // One column, so the grid lays out its items as a vertical list.
        mrv.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        Context context = mrv.getContext();
        FragmentActivity activity = getActivity();
        AppInterfaces appInterfaces = this.appInterfaces;
        if (appInterfaces != null) {
            mrv.setAdapter(new TopicsAdapter(context, activity, appInterfaces));
            mrv.setHasFixedSize(true);
            // Keeps up to 10 off-screen item views before recycling them.
            mrv.setItemViewCacheSize(10);
            return v;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appInterfaces");
        // Never reached, because the throw call does not return.
        return null;
    }
}
