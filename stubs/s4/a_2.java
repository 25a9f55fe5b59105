// Stand-in for the ad SDK's reward item.
package s4;

public class a_2 {
}
