package app.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Common parent for view models. It holds no fields of its own.
 */
abstract class BaseViewModel : ViewModel() {
    init {
        // The live data is created but not kept
        MutableLiveData<Throwable?>()
    }
}
