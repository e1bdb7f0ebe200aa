package repository

import com.zenvezo.fox.common.response.NetworkResponse
import com.zenvezo.fox.model.AgreementList
import com.zenvezo.fox.model.InitApp
import retrofit2.http.GET

/**
 * The app backend's HTTP API, relative to the base URL (SplashRepository).
 */
interface ApiService {

    /** The init config read at every start. */
    @GET("app/init")
    suspend fun getSplash(): NetworkResponse<InitApp>

    /** The agreements listed on the mine page. */
    @GET("app/agreements")
    suspend fun getAgreements(): NetworkResponse<AgreementList>
}
