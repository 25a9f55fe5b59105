/*
 * Binds each entry of AppData.galleryItems to a row showing the topic's icon from the assets and
 * its name. Both the count and each bind read the static list at call time, so the adapter holds
 * no copy. A tap records the topic and goes through the AdManager, which may show the interstitial
 * before openMenu moves from the topic list to the image list.
 */
package app.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.am.paithani.blousedesigns.R;
import com.facebook.drawee.view.SimpleDraweeView;

import kotlin.Unit;

/**
 * One row per gallery topic, with its icon and name; a tap opens that topic's images.
 */
public final class TopicsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final AppInterfaces listener;

    public TopicsAdapter(Context mcontext, FragmentActivity fragmentActivity, AppInterfaces mlistener) {
        this.context = mcontext;
        this.listener = mlistener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses MenuAdapter's view holder type; binding only looks views up from itemView.
        return new MenuAdapter.MenuViewHolder(LayoutInflater.from(this.context).inflate(R.layout.topic_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuData topic = AppData.galleryItems.get(position);
        ((SimpleDraweeView) holder.itemView.findViewById(R.id.imgMenuIcon)).setImageURI("asset://android_asset/" + topic.icon);
        ((TextView) holder.itemView.findViewById(R.id.tvTopic)).setText(topic.header);
        holder.itemView.setOnClickListener(v -> {
            // Stored before runAction, so the screen opened next reads this topic.
            ContentStore.menu = topic;
            AdManager adManager = AppState.interstitialAd;
            // With no AdManager in AppState, a tap only records the topic.
            if (adManager != null) {
                adManager.runAction(() -> {
                    listener.openMenu();
                    return Unit.INSTANCE;
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return AppData.galleryItems.size();
    }
}
