package unnamed

class NewCapturedTypeConstructor(
    val projection: op5,
    var supertypesComputation: om2? = null,
    val original: NewCapturedTypeConstructor? = null,
    val typeParameter: ip5? = null,
) : my {

    override fun a(): op5 = projection

    override fun b(): o50? = null

    /**
     * A null result from the supertypes computation reads as having no supertypes.
     */
    override fun c(): Collection<si3> = supertypes.value ?: emptyList()

    /**
     * Computed once on first access; under PUBLICATION several threads may compute it, but only
     * one result is kept.
     */
    private val supertypes: Lazy<List<si3>?> = lazy(LazyThreadSafetyMode.PUBLICATION, CapturedSupertypesFunction(this, 22))

    override fun d(): Boolean = false

    override fun g(): ci3 = sz5.y(projection.b())

    override fun getParameters(): List<ip5> = emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This is an exact class check, so an instance of a subclass never equals this one.
        if (other?.javaClass != NewCapturedTypeConstructor::class.java) return false
        other as NewCapturedTypeConstructor
        // Two instances are equal when they share the same root: original if set, otherwise the
        // instance itself.
        return (original ?: this) === (other.original ?: other)
    }

    override fun hashCode(): Int {
        // Must agree with equals, so it hashes the same root original when present.
        return original?.hashCode() ?: super.hashCode()
    }

    override fun toString(): String = "CapturedType($projection)"
}
