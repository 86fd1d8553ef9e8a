/*
 * Immutable description of a slide transition: an optional animation dimension plus four required
 * expressions for duration, edge, interpolator and start delay. It writes itself to JSON through
 * the built-in serializer, and it computes a structural hash once and then caches it.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class SlideTransition implements JSONSerializable, Hashable {
    /**
     * Cached hash; null until hash() first runs.
     */
    public Integer _hash;
    public final Dimension animation;
    public final Expression duration;
    public final Expression edge;
    public final Expression interpolator;
    public final Expression startDelay;

    static {
        // Default value constants are built here but not kept.
        Expression.Companion companionObj = Expression.Companion;

        companionObj.constant(200L);

        companionObj.constant(SlideEdge.BOTTOM);
        companionObj.constant(AnimationInterpolator.EASE_IN_OUT);
        companionObj.constant(0L);
    }

    /**
     * Duration, edge, interpolator and start delay must be non-null; animation may be null, which
     * hash() treats as 0.
     */
    public SlideTransition(Dimension animation, Expression duration, Expression edge, Expression interpolator, Expression startDelay) {
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(edge, "edge");
        Intrinsics.checkNotNullParameter(interpolator, "interpolator");
        Intrinsics.checkNotNullParameter(startDelay, "startDelay");
        super();
        this.animation = animation;
        this.duration = duration;
        this.edge = edge;
        this.interpolator = interpolator;
        this.startDelay = startDelay;
    }

    @Override
    public final JSONObject writeToJSON() {
        ParserComponent componentFactory = BuiltInParserKt.getBuiltInParserComponent();
        return ((SlideTransitionSerializer) componentFactory.slideTransitionSerializer.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }

    @Override
    public final int hash() {
        Integer currentHash = this._hash;
        if (currentHash != null) {
            return currentHash.intValue();
        }
        if (currentHash == null) {
            Object kotlinClass = Reflection.factory.getOrCreateKotlinClass(SlideTransition.class);
            Dimension animationValue = this.animation;
            int animationHash = 0;
            if (animationValue != null) {
                animationHash = animationValue.hash();
            }
            // A plain sum of the class hash, animation.hash() or 0, and each expression's
            // hashCode. Because addition ignores order, swapping the values of two expression
            // fields would not change the result.
            int total = kotlinClass.hashCode() + animationHash + this.duration.hashCode() + this.edge.hashCode() + this.interpolator.hashCode() + this.startDelay.hashCode();
            // Stored so later calls return at the first check without recomputing.
            this._hash = total;
            currentHash = total;
        }

        return currentHash.intValue();
    }
}
