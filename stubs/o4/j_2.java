// Stand-in for the ad SDK's load error: a the code, b the message, c the domain.
package o4;

public class j_2 extends a_2 {
    public j_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
