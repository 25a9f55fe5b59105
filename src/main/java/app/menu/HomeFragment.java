/*
 * Builds the start screen and wires its five buttons. Four of the listeners are handed this
 * fragment itself. The privacy button instead casts the host to MainActivity and calls show, which
 * adds the notice to the back stack so that Back returns Home.
 */
package app.menu;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.am.paithani.blousedesigns.MainActivity;
import com.am.paithani.blousedesigns.R;

/**
 * Start screen after the splash: opens the designs, the bookmarks and the privacy notice, and
 * shares or rates the app.
 */
public final class HomeFragment extends Fragment {
    public AppInterfaces appInterfaces;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home, container, false);
        v.findViewById(R.id.btnDesigns).setOnClickListener(new OpenMenuClickListener(this));
        v.findViewById(R.id.btnBookmarks).setOnClickListener(new OpenBookmarkClickListener(this));
        v.findViewById(R.id.btnShare).setOnClickListener(new ShareAppListener(this));
        v.findViewById(R.id.btnRate).setOnClickListener(new RateAppListener(this));
        v.findViewById(R.id.btnPrivacy).setOnClickListener(b -> ((MainActivity) requireActivity()).show(new PrivacyFragment()));
        return v;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Left null when the host does not implement AppInterfaces; OpenBookmarkAction throws if
        // it finds the field null.
        if (context instanceof AppInterfaces) {
            appInterfaces = (AppInterfaces) context;
        }
    }
}
