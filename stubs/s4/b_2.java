// Stand-in for the ad SDK's reward listener.
package s4;

public interface b_2 {
    void a(a_2 rewardItem);
}
