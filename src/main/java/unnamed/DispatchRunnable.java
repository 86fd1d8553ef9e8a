/*
 * Holds a z3 target and a mode, and when run makes one of two static z3 calls on that target.
 */
package unnamed;

public final class DispatchRunnable implements Runnable
{

    /**
     * Both fields are final, so each instance always makes the same call on the same target.
     */
    public final int mode;
    public final com.applovin.impl.z3 target;


    public DispatchRunnable(final com.applovin.impl.z3 inTarget, final int inMode)
    {
        mode = inMode;
        target = inTarget;
    }

    // Mode 0 calls z3.b, any other mode calls z3.a.
    @Override
    public final void run()
    {
        switch (mode)
        {
        // Negative modes land here too.
        default:
            com.applovin.impl.z3.a(target);
            return;

        case 0:
            com.applovin.impl.z3.b(target);
            break;
        }
    }
}
