// Stand-in for the ad SDK's ad request; nothing here reads what it asks for.
package ads;

public class RequestParams {
    public RequestParams(int flags) {
    }
}
