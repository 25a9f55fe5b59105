/*
 * Shows a swipeable viewer of asset images. The list comes from the bookmark store or from
 * ContentStore.menu, chosen by a flag kept in the fragment arguments. The list is read once per
 * view creation, and the pager starts at that flow's selected index in ContentStore. Page changes
 * go to AdPageChangeListener, and onPagerStateChanged writes the shown index back to the same
 * ContentStore field. The bookmark button adds the current page's path to the store.
 */
package app.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.am.paithani.blousedesigns.R;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;

import me.relex.photodraweeview.PhotoDraweeView;

/**
 * Image viewer: pages through the images of ContentStore.menu, or of the bookmarks, from the
 * selected one, and bookmarks the image shown.
 */
public final class PagerHost extends Fragment {
    public int pageChangeCount;
    private ViewPager pager;

    public PagerHost() {
    }

    /**
     * The flag goes in the arguments, not a field, because the framework recreates fragments
     * through the empty constructor and restores only their arguments.
     */
    public PagerHost(boolean bookmarkFlow) {
        Bundle args = new Bundle();
        args.putBoolean("bookmarks", bookmarkFlow);
        setArguments(args);
    }

    private boolean bookmarkFlow() {
        return requireArguments().getBoolean("bookmarks");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pager, container, false);
        // Captured once: bookmarks added while this view lives do not change the page count or the
        // paths.
        ArrayList<String> images = bookmarkFlow() ? AppData.bookmarkStore.getImages() : ContentStore.menu.images;
        pager = v.findViewById(R.id.vpImages);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoDraweeView page = new PhotoDraweeView(container.getContext());
                // Paths are relative to the assets folder, so the asset URI prefix is added; each
                // page gets its own load listener.
                page.setController(Fresco.newDraweeControllerBuilder().setUri("asset://android_asset/" + images.get(position))
                        .setControllerListener(new PhotoLoadListener(page)).build());
                container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Set after the adapter, since the pager clamps the item to the adapter's count. False
        // jumps to the page without the scroll animation.
        pager.setCurrentItem(bookmarkFlow() ? ContentStore.selectedBookmarkIndex : ContentStore.selectedMenuIndex, false);
        pager.addOnPageChangeListener(new AdPageChangeListener(this));
        // BookmarkStore.add ignores a path already kept, so repeated taps on one page store it
        // once.
        v.findViewById(R.id.btnBookmark).setOnClickListener(b -> AppData.bookmarkStore.add(images.get(pager.getCurrentItem())));
        return v;
    }

    /** Keeps the shown page's index as the flow's selected index. */
    public void onPagerStateChanged() {
        // The same flag that chose the list at creation picks which ContentStore index to update.
        if (bookmarkFlow()) {
            ContentStore.selectedBookmarkIndex = pager.getCurrentItem();
        } else {
            ContentStore.selectedMenuIndex = pager.getCurrentItem();
        }
    }
}
