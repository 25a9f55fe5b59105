/*
 * Shows the saved bookmark images as cards, each loaded from app assets through Fresco's
 * SimpleDraweeView. The list is read once at construction from AppData.bookmarkStore, so later
 * bookmark changes appear only with a new adapter or a reassigned bookmarks field. Tapping a card
 * records its position and routes the opening of bookmarks through the ad manager.
 */
package app.menu;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.am.paithani.blousedesigns.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final AppInterfaces listener;
    /**
     * Snapshot of the store's list; it is never null after construction.
     */
    public ArrayList<String> bookmarks;

    public BookmarkAdapter(Context mcontext, FragmentActivity fragmentActivity, AppInterfaces mlistener) {
        this.context = mcontext;
        this.listener = mlistener;
        BookmarkStore bookmarkSource = AppData.bookmarkStore;
        // A missing store and a null list both become an empty list, so getItemCount returns 0.
        ArrayList<String> images = bookmarkSource == null ? null : bookmarkSource.getImages();
        this.bookmarks = images == null ? new ArrayList<>() : images;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.menu_layout, parent, false);
        return new BookmarkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BookmarkViewHolder bookmarkHolder = (BookmarkViewHolder) holder;
        Intrinsics.checkNotNullParameter(bookmarkHolder, "holder");
        String imagePath = null;
        // A position past the end of the list throws inside get and falls back to the dummy image,
        // as a null entry does.
        try {
            List<String> list = this.bookmarks;
            if (list != null) {
                imagePath = list.get(position);
            }
            imagePath = imagePath == null ? AppState.dummyImagePath : imagePath;
        } catch (Exception e) {
            imagePath = AppState.dummyImagePath;
        }
        Uri uri = Uri.parse("asset://android_asset/" + imagePath);
        String uris = uri.toString();
        ((SimpleDraweeView) bookmarkHolder.itemView.findViewById(R.id.imgMenuIcon)).setImageURI(uris);
        // The listener captures the position at bind time; a recycled holder gets a new listener
        // on its next bind.
        bookmarkHolder.itemView.setOnClickListener(new BookmarkClickListener(position, this));
    }

    @Override
    public int getItemCount() {
        List<String> list = this.bookmarks;
        return list == null ? 0 : list.size();
    }

    public static final class BookmarkViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;

        public BookmarkViewHolder(View view) {
            super(view);
            this.itemView = view;
        }
    }
}
