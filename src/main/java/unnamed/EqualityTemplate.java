/*
 * Base for a value that is either a rounded-rectangle or a circle variant, each wrapping a shape.
 * It supplies resolver-aware equality, JSON output through the built-in serializer and a cached
 * structural hash. Any subclass other than those two throws NoMatchingBranchException from equals
 * and hash.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.json.expressions.ExpressionResolver;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public abstract class EqualityTemplate implements JSONSerializable, Hashable {
    /**
     * Compares two templates whose expressions are evaluated with separate resolvers, aResolver
     * for this and bResolver for other, so values are compared after evaluation rather than as
     * written.
     */
    public final boolean equals(EqualityTemplate other, ExpressionResolver aResolver, ExpressionResolver bResolver) {
        boolean equivalent;
        if (this instanceof RoundedRectangleVariant) {
            RoundedRectangleVariant rectangleA = (RoundedRectangleVariant) this;
            Object bInner = null;
            if (other instanceof RoundedRectangleVariant) {
                bInner = ((RoundedRectangleVariant) other).value;
            } else {
                if (!(other instanceof CircleVariant)) {
                    throw new NoMatchingBranchException(6);
                }
                bInner = ((CircleVariant) other).value;
            }
            RoundedRectangleShape bMatch = null;
            // When other wraps a circle, bMatch stays null and the rectangle shape's own equals
            // decides how that null compares.
            if (bInner instanceof RoundedRectangleShape) {
                bMatch = (RoundedRectangleShape) bInner;
            }
            return rectangleA.value.equals(bMatch, aResolver, bResolver);
        }
        if (!(this instanceof CircleVariant)) {
            throw new NoMatchingBranchException(6);
        }
        CircleVariant circleA = (CircleVariant) this;
        Object bValue = null;
        if (other instanceof RoundedRectangleVariant) {
            bValue = ((RoundedRectangleVariant) other).value;
        } else {
            if (!(other instanceof CircleVariant)) {
                throw new NoMatchingBranchException(6);
            }
            bValue = ((CircleVariant) other).value;
        }
        // A circle is never equivalent to a rectangle: only a CircleShape on the other side is
        // compared.
        if (bValue instanceof CircleShape) {
            CircleShape bCast = (CircleShape) bValue;
            Stroke bSeed = bCast.stroke;
            CircleShape aData = circleA.value;
            Expression idA = aData.backgroundColor;
            Integer idResolvedA = idA != null ? (Integer) idA.evaluate(aResolver) : null;
            Expression idB = bCast.backgroundColor;
            // All three parts must match. Background colors are evaluated to Integer, and an
            // absent color on both sides counts as equal (null and null). Radii are compared with
            // their own equals. Strokes are compared when this one has a stroke; otherwise the two
            // are equal only if the other has none.
            equivalent = Intrinsics.areEqual(idResolvedA, idB != null ? (Integer) idB.evaluate(bResolver) : null) && aData.radius.equals(bCast.radius, aResolver, bResolver) && (aData.stroke != null ? aData.stroke.equals(bSeed, aResolver, bResolver) : bSeed == null);
        } else {
            equivalent = false;
        }
        return equivalent;
    }

    /**
     * Memoized result of hash(); null until the first call.
     */
    public Integer cachedHash;

    @Override
    public final JSONObject writeToJSON() {
        ParserComponent componentFactory = BuiltInParserKt.getBuiltInParserComponent();
        return ((EqualityTemplateSerializer) componentFactory.equalityTemplateSerializer.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }

    @Override
    public final int hash() {
        Integer currentHash = this.cachedHash;
        boolean nullCheck = currentHash != null;
        if (nullCheck) {
            return currentHash.intValue();
        }
        // Uses the runtime class, so the two variants get different base values even when their
        // shapes hash alike.
        Class<?> instanceClass = getClass();
        Object typeClass = Reflection.factory.getOrCreateKotlinClass(instanceClass);
        int baseHash = typeClass.hashCode();
        int itemHash = 0;
        if (this instanceof RoundedRectangleVariant) {
            itemHash = ((RoundedRectangleVariant) this).value.hash();
        } else {
            if (!(this instanceof CircleVariant)) {
                throw new NoMatchingBranchException(6);
            }
            itemHash = ((CircleVariant) this).value.hash();
        }
        // Stored so that later calls return it at the first check.
        int computedHash = baseHash + itemHash;
        this.cachedHash = computedHash;
        return computedHash;
    }

}
