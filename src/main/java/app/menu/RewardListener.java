package app.menu;

/**
 * Reward callback that deliberately ignores the reward item.
 */
public final class RewardListener implements s4.b_2 {
    public static final RewardListener instance = new RewardListener();

    @Override
    public final void a(s4.a_2 rewardItem) {
        // The reward is not handled.
    }
}
