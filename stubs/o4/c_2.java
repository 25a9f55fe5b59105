// Stand-in for the ad SDK's banner listener: b() closed, c(error) failed to load, e() opened,
// f() loaded.
package o4;

public abstract class c_2 {
    public void b() {
    }

    public void c(j_2 error) {
    }

    public void e() {
    }

    public void f() {
    }
}
