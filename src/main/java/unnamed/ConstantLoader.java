/*
 * Three shared two-argument functions that read from a MemberConstants for a MemberKey: its
 * default value, its constant, or a fixed false.
 */
package unnamed;

public final class ConstantLoader extends LambdaBase implements Function2 {
    /**
     * Arity 2 goes to the base class; the second number is the kind that invoke switches on.
     */
    public static final ConstantLoader FROM_DEFAULT_VALUES = new ConstantLoader(2, 0);
    public static final ConstantLoader FROM_CONSTANTS = new ConstantLoader(2, 1);
    public static final ConstantLoader ALWAYS_FALSE = new ConstantLoader(2, 2);
    public final int kind;

    public ConstantLoader(int arity, int value) {
        super(arity);
        this.kind = value;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object child, Object parent) {
        switch (this.kind) {
            case 0: {
                return ((MemberConstants) child).defaultValues.get((MemberKey) parent);
            }
            case 1: {
                return ((MemberConstants) child).constants.get((MemberKey) parent);
            }
            default: {
                // Kind 2 and any unlisted kind ignore both arguments.
                return Boolean.FALSE;
            }
        }
    }
}
