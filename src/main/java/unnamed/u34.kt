package unnamed

class u34(
    val projection: op5,
    var b: om2? = null,
    val c: u34? = null,
    val d: ip5? = null,
) : my {

    override fun a(): op5 = projection

    override fun b(): o50? = null

    override fun c(): Collection<si3> = e.value ?: emptyList()

    /**
     * Computed once on first access; under PUBLICATION several threads may compute it, but only
     * one result is kept.
     */
    private val e: Lazy<List<si3>?> = lazy(LazyThreadSafetyMode.PUBLICATION, CapturedSupertypesFunction(this, 22))

    override fun d(): Boolean = false

    override fun g(): ci3 = sz5.y(projection.b())

    override fun getParameters(): List<ip5> = emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != u34::class.java) return false
        other as u34
        // Two instances are equal when they share the same root: c if set, otherwise the instance
        // itself.
        return (c ?: this) === (other.c ?: other)
    }

    override fun hashCode(): Int {
        // Must agree with equals, so it hashes the same root c when present.
        return c?.hashCode() ?: super.hashCode()
    }

    override fun toString(): String = "CapturedType($projection)"
}
