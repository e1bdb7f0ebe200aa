package viewmodel

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zenvezo.fox.model.MineAgreement
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import repository.SplashRepository
import request.RequestHelper

/**
 * The mine page's agreements, loaded from the app backend. Null until the first load succeeds.
 */
class MineViewModel(application: Application) : AndroidViewModel(application) {

    private val _agreements = MutableStateFlow<List<MineAgreement>?>(null)
    val agreements: StateFlow<List<MineAgreement>?> = _agreements

    /**
     * A failed load (a non-zero code or a thrown error) shows its message and keeps the list as it was.
     */
    fun loadAgreements() {
        viewModelScope.launch {
            val body = RequestHelper.request({
                SplashRepository().apiService.value!!.getAgreements()
            }, { _, msg ->
                Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show()
            }, null)
            if (body != null) {
                _agreements.value = body.list
            }
        }
    }
}
