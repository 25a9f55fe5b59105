// Stand-in for the ad SDK's full-screen callback: a() dismissed, b(error) failed to show, c() shown.
package o4;

public abstract class i_2 {
    public void a() {
    }

    public void b(a_2 error) {
    }

    public void c() {
    }
}
