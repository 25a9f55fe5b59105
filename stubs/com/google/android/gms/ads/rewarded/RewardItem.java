// Stand-in for the ad SDK's reward item.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
