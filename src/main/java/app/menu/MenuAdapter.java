/*
 * Lists the current menu's images as cards loaded from app assets. Each bind and each count reads
 * ContentStore.menu afresh, so a replaced menu shows once the adapter is notified. A tap records
 * the position and opens the menu through the ad manager, but only when the hosting activity
 * implements AppInterfaces.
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

import kotlin.jvm.internal.Intrinsics;

public final class MenuAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final AppInterfaces listener;
    /**
     * Kept so the click listener can check whether the activity implements AppInterfaces.
     */
    public final FragmentActivity fragmentActivity;

    public MenuAdapter(Context mcontext, FragmentActivity fragmentActivity, AppInterfaces mlistener) {
        this.context = mcontext;
        this.fragmentActivity = fragmentActivity;
        this.listener = mlistener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.menu_layout, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder menuHolder = (MenuViewHolder) holder;
        Intrinsics.checkNotNullParameter(menuHolder, "holder");
        String imagePath = null;
        // A missing menu, a null image list, a null entry or an out-of-range position all end at
        // the dummy image; the exception from get covers the last case.
        try {
            MenuData menu = ContentStore.menu;
            if (menu != null) {
                ArrayList<String> arrayList = menu.images;
                if (arrayList != null) {
                    imagePath = arrayList.get(position);
                }
            }
            imagePath = imagePath == null ? AppState.dummyImagePath : imagePath;
        } catch (Exception e) {
            imagePath = AppState.dummyImagePath;
        }
        Uri uri = Uri.parse("asset://android_asset/" + imagePath);
        String uris = uri.toString();
        ((SimpleDraweeView) menuHolder.itemView.findViewById(R.id.imgMenuIcon)).setImageURI(uris);
        // The position is fixed at bind time; rebinding replaces the listener.
        menuHolder.itemView.setOnClickListener(new MenuItemClickListener(position, this));
    }

    @Override
    public int getItemCount() {
        // Returns zero when the menu or its image list is null, matching the fallback in
        // onBindViewHolder.
        int size = 0;
        MenuData menuData = ContentStore.menu;
        if (menuData != null) {
            ArrayList<String> arrayList = menuData.images;
            if (arrayList != null) {
                size = arrayList.size();
            }
        }
        return size;
    }

    public static final class MenuViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;

        public MenuViewHolder(View view) {
            super(view);
            this.itemView = view;
        }
    }
}
