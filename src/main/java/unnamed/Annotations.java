/*
 * Zero-argument callback that hands back the list it was built with; invoke returns that same list
 * instance whatever the kind value is.
 */
package unnamed;

import java.util.ArrayList;

public final class Annotations extends Lambda implements ComposeCallback {
    public final ArrayList list;
    public final int kind;

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return list;
            case 1:
                return list;
            default:
                return list;
        }
    }

    public Annotations(ArrayList list, int i) {
        super(0);
        kind=i;
        this.list = list;
    }

}
