/*
 * Subscribes a downstream observer to the upstream source through a relay chosen by kind. Kind 0
 * maps values, kind 1 filters them, and any other kind collects them into a new ArrayList. The
 * stored value is read as a mapper, a predicate or a list factory to match the kind.
 */
package unnamed;

import java.util.ArrayList;

public final class MappingObserver extends UpstreamObservable {
    /**
     * Selects the branch in subscribeActual and fixes how value is cast there, so kind and value
     * must be set as a pair.
     */
    public final int kind;
    public final Object value;

    public MappingObserver(EventSource observer, Object value, int type) {
        super(observer);
        this.kind = type;
        this.value = value;
    }

    /**
     * Collecting form: any kind other than 0 or 1 takes the default branch, which expects an
     * ArrayListFactory.
     */
    public MappingObserver(EventStream observer) {
        super(observer);
        this.kind = 2;
        this.value = ArrayListFactory.INSTANCE;
    }

    @Override
    public final void subscribeActual(EventObserver observer) {
        // Each subscription builds a fresh relay, so several observers never share state through
        // this object.
        switch (this.kind) {
            case 0: {
                ValueMapper mapper = (ValueMapper) this.value;
                // A ConditionalObserver gets a ConditionalRelay that carries the same mapper
                // tagged 0 (filters below use tag 1). Any other observer gets the plain relay.
                if (observer instanceof ConditionalObserver) {
                    this.source.subscribe(new ConditionalRelay((ConditionalObserver) observer, mapper, 0));
                } else {
                    this.source.subscribe(new MappingRelay(observer, mapper));
                }
                return;
            }
            case 1: {
                ValuePredicate predicate = (ValuePredicate) this.value;
                if (observer instanceof ConditionalObserver) {
                    this.source.subscribe(new ConditionalRelay((ConditionalObserver) observer, predicate, 1));
                } else {
                    this.source.subscribe(new FilteringRelay(observer, predicate));
                }
                return;
            }
            default: {
                ArrayList arrayList;
                try {
                    ((ArrayListFactory) this.value).getClass();
                    arrayList = new ArrayList();
                } catch (Throwable th) {
                    ErrorUtil.throwIfFatal(th);
                    ErrorReporter.report(th, observer);
                    return;
                }
                CollectingRelay relay = new CollectingRelay(observer);
                // The list is attached before subscribing so the relay has somewhere to put items
                // from the first one on.
                relay.collection = arrayList;
                this.source.subscribe(relay);
                return;
            }
        }
    }
}
