/*
 * Runnable that passes its stored target to one of two static methods of the target's class,
 * chosen by id: g for 0 and k for any other value.
 */
package unnamed;

public final class DispatchRunnable3 implements Runnable {
    public final int id;
    public final com.ironsource.pl target;

    public DispatchRunnable3(com.ironsource.pl target, int i) {
        this.id = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                com.ironsource.pl.g(this.target);
                return;
            default:
                com.ironsource.pl.k(this.target);
                return;
        }
    }
}
