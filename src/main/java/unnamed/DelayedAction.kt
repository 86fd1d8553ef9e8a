package unnamed

// Suspend lambda: passes the block to BaseUseCase.runWithTimeout (30 s) and unwraps the result
class DelayedAction(private val block: ClickHandler2) {
    /**
     * Fails with the wrapped error if the 30 s timeout or the block fails.
     */
    suspend operator fun invoke(): Any? =
        BaseUseCase.runWithTimeout(30_000L, DelayedBlock(block, null)).getOrThrow()
}
