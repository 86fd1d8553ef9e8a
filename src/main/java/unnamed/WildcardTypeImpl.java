/*
 * Reflection WildcardType with exactly one upper bound and at most one lower bound, stored in
 * canonical form. Equality is delegated to a shared type comparison, and toString prints Java
 * wildcard syntax.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        super();
        // Rejects more than one lower bound or anything but one upper bound; for example, ? super
        // A needs lowerBounds {A} and upperBounds {Object.class}.
        if (lowerBounds.length > 1) {
            throw new IllegalArgumentException();
        } else if (upperBounds.length != 1) {
            throw new IllegalArgumentException();
        } else {
            int lowerCount = lowerBounds.length;
            Type temp;
            if (lowerCount == 1) {
                Objects.requireNonNull(lowerBounds[0]);
                GsonTypes.checkNotPrimitive(lowerBounds[0]);
                // A lower-bounded wildcard must keep Object as its upper bound, so the upper bound
                // is fixed to Object.class.
                if (upperBounds[0] != Object.class) {
                    throw new IllegalArgumentException();
                }
                temp = GsonTypes.canonicalize(lowerBounds[0]);
                this.lowerBound = temp;

                this.upperBound = Object.class;
            } else {
                Objects.requireNonNull(upperBounds[0]);
                GsonTypes.checkNotPrimitive(upperBounds[0]);
                temp = null;
                this.lowerBound = temp;
                temp = GsonTypes.canonicalize(upperBounds[0]);
                this.upperBound = temp;
            }

        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WildcardType && TypeComparison.typesEqual((WildcardType)this, (WildcardType)other);
    }

    @Override
    public Type[] getLowerBounds() {
        Type lower = this.lowerBound;
        // A fresh array on each call, so callers cannot change the stored bound through it; with
        // no lower bound the empty-array constant is returned.
        return lower != null ? (new Type[]{this.lowerBound}) : GsonTypes.EMPTY_TYPE_ARRAY;
    }

    @Override
    public Type[] getUpperBounds() {
        return (new Type[]{upperBound});
    }

    @Override
    public int hashCode() {
        int lowerHash = 1;
        Type lower = this.lowerBound;
        if (lower != null) {
            lowerHash = lower.hashCode() + 31;
        }

        // Addition binds tighter than XOR, so this is lowerHash ^ (upperBound.hashCode() + 31);
        // with no lower bound, lowerHash is 1.
        return lowerHash ^ this.upperBound.hashCode() + 31;
    }

    @Override
    public String toString() {
        Type temp;
        StringBuilder sb3;
        if (lowerBound != null) {
            sb3 = new StringBuilder();
            sb3.append("? super ");
            temp = lowerBound;
            sb3.append(GsonTypes.typeToString(temp));
            return sb3.toString();
        } else {
            // An unbounded wildcard has upper bound Object and prints as "?"; otherwise the result
            // is "? extends X".
            if (upperBound == (Type)Object.class) {
                return "?";
            } else {
                sb3 = new StringBuilder();
                sb3.append("? extends ");
                temp = this.upperBound;
                sb3.append(GsonTypes.typeToString(temp));
                return sb3.toString();
            }
        }
    }
}
