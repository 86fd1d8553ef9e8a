package com.brarevex.mycomicapp.core.base

import androidx.lifecycle.ViewModel

/** A view model that handles the errors its work throws; see `runSafely`. */
abstract class BaseViewModel : ViewModel() {
    /**
     * Each subclass decides how a thrown error reaches its own state.
     */
    abstract fun handleError(throwable: Throwable)
}
