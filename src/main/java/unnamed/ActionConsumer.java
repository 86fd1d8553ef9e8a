/*
 * Adapts six different actions to one Consumer: the kind chosen at construction picks which one
 * accept runs on each input, and every action uses the stored target. Kinds 0, 1 and 3 call a
 * method on the target directly (list add, location callback, collection add), while kinds 2, 4
 * and the default pass the target and the input entry to static helpers.
 */
package unnamed;

import android.location.Location;

import com.google.firebase.crashlytics.buildtools.buildids.BuildIdInfo;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Multimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Multiset;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.ObjIntConsumer;

public final class ActionConsumer implements Consumer {
    public final Object target;
    public final int kind; // 0 = ArrayList::add, 1 = Consumer::accept

    public ActionConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object input) {
        // Target and input are cast to the types the kind expects, so a mismatch throws
        // ClassCastException when accept runs, not at construction.
        switch (this.kind) {
            case 0:
                ((ArrayList) target).add((BuildIdInfo) input);
                return;

            case 1:
                ((androidx.core.util.Consumer) target).accept((Location) input);
                return;

            case 2:
                Multimap.f((BiConsumer) target, (Map.Entry) input);
                return;

            case 3:
                ((Collection<Object>)target).add(input);
                return;

            case 4:
                Multiset.Entry entry5 = (Multiset.Entry)input;
                Multiset.h((Consumer)target, entry5);
                return;

            // Any kind other than 0 to 4 reaches this branch.
            default:
                Multiset.Entry entry6 = (Multiset.Entry)input;
                Multiset.k((ObjIntConsumer)target, entry6);
                return;

        }
    }
}
