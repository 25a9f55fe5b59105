/*
 * One shared reward listener whose callback ignores the earned reward item.
 */
package app.menu;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardListener implements OnUserEarnedRewardListener {
    public static final RewardListener instance = new RewardListener();

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // The reward is not handled.
    }
}
