// Stand-in for the ad SDK's error, as given when an ad fails to show.
package o4;

public class a_2 {
    public final int a;
    public final String b;
    public final String c;

    /** code, message, domain */
    public a_2(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }
}
