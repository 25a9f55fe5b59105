/*
 * Builds the menu screen from a header taken from ContentStore.menu and a two-column grid of menu
 * images. The adapter needs the AppInterfaces captured in onAttach. So onAttach must run with an
 * activity that implements it before onCreateView, otherwise view creation throws.
 */
package app.menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.am.paithani.blousedesigns.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MenuFragment extends Fragment {
    public AppInterfaces appInterfaces;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_menu, container, false);
        TextView tvHeader = view.findViewById(R.id.tvHeader);
        MenuData menuData = ContentStore.menu;
        // A null menu or a null header leaves the title empty.
        String header = "";
        if (menuData != null) {
            String mheader = menuData.header;
            if (mheader != null) {
                header = mheader;
            }
        }
        tvHeader.setText(header);
        RecyclerView rvMenu = view.findViewById(R.id.rvMenuHeader);
        rvMenu.setHasFixedSize(true);
        FragmentActivity activity = getActivity();
        // Lays out two items per row.
        rvMenu.setLayoutManager(new GridLayoutManager(activity, 2));
        Context context = rvMenu.getContext();
        AppInterfaces appInterfaces = this.appInterfaces;
        // Only onAttach sets this field; without it the code below throws
        // UninitializedPropertyAccessException.
        if (appInterfaces != null) {
            rvMenu.setAdapter(new MenuAdapter(context, activity, appInterfaces));
            rvMenu.setHasFixedSize(true);
            // Keeps up to 100 off-screen item views bound before recycling them.
            rvMenu.setItemViewCacheSize(100);
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appInterfaces");
        // The throw call above never returns, so this line is never reached.
        return null;
    }

    @Override
    public void onDestroyView() {
        // Runs the base teardown and drops cached views when the view is destroyed.
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Activities that don't implement the interface leave the field null.
        if (context instanceof AppInterfaces) {
            appInterfaces = (AppInterfaces) context;
        }
    }
}
