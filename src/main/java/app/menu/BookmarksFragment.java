/*
 * Builds the bookmarks screen from the shared list layout: a header, then a two-column grid whose
 * BookmarkAdapter gets the host's AppInterfaces. onAttach runs before onCreateView, so the field
 * is already set when the adapter is built. When the host does not implement AppInterfaces, the
 * field stays null.
 */
package app.menu;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.am.paithani.blousedesigns.R;

/**
 * Two-column grid of the bookmarked images; each view creation reads the bookmarks anew.
 */
public final class BookmarksFragment extends Fragment {
    public AppInterfaces appInterfaces;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_menu, container, false);
        ((TextView) v.findViewById(R.id.tvHeader)).setText(R.string.bookmarks);
        RecyclerView rv = v.findViewById(R.id.rvMenuHeader);
        rv.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        rv.setAdapter(new BookmarkAdapter(rv.getContext(), getActivity(), appInterfaces));
        return v;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        if (context instanceof AppInterfaces) {
            appInterfaces = (AppInterfaces) context;
        }
    }
}
