/*
 * Adapts an ObjIntConsumer call into adding an element with a count, either to a multiset builder
 * or to a Multiset, chosen by kind.
 */
package unnamed;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableMultiset;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Multiset;

import java.util.function.ObjIntConsumer;

public final class ConsumerAdapter implements ObjIntConsumer {
    public final int kind;
    public final Object target;

    public ConsumerAdapter(Object object, int value) {
        this.kind = value;
        this.target = object;
    }

    @Override // java.util.function.ObjIntConsumer
    public final void accept(Object obj, int i) {
        // Kind 0 adds through the builder helper; any other kind treats target as a Multiset,
        // where add with a count inserts that many occurrences of obj.
        switch (this.kind) {
            case 0: {
                ImmutableMultiset.Builder.a((ImmutableMultiset.Builder) this.target, obj, i);
                break;
            }
            default: {
                ((Multiset) this.target).add(obj, i);
            }
        }
    }
}
