/*
 * Answers type substitution queries from a backing object whose kind depends on mode: a list of
 * keys in mode 0, and a map from key to projection otherwise.
 */
package unnamed

class TypeParamLookup(private val backing: Any, private val mode: Int) : TypeSubstitutor() {
    override fun isEmpty(): Boolean {
        // Only mode 1 reads the map directly; every other mode uses the base class's answer.
        if (mode == 1) {
            return (backing as Map<*, *>).isEmpty()
        } else {
            return super.isEmpty()
        }
    }

    override fun isTrivial(): Boolean {
        if (mode == 1) {
            return false
        } else {
            return super.isTrivial()
        }
    }

    override fun getSubstitution(key: TypeConstructorKey): TypeProjection? {
        if (mode == 0) {
            // A listed key maps to a projection of its own parameter descriptor, and an unlisted
            // key returns null.
            return if ((backing as ArrayList<*>).contains(key)) {
                TypeUtils.createTypeProjection(key.getDeclarationDescriptor() as TypeParamDescriptor)
            } else {
                null
            }
        }

        return (backing as Map<*, *>)[key] as TypeProjection?
    }
}
