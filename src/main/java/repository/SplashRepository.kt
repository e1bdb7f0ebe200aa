package repository

import com.zenvezo.fox.MyApplication
import com.zenvezo.fox.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Gives the backend's api service, made on first use. The base URL is the system property
 * app.base.url if set, else the string resource base_url.
 */
class SplashRepository {

    val apiService: Lazy<ApiService?> = lazy { createApiService() }

    companion object {
        private const val BASE_URL_PROPERTY = "app.base.url"

        private fun baseUrl(): String =
            System.getProperty(BASE_URL_PROPERTY) ?: MyApplication.appContext().getString(R.string.base_url)

        private fun createApiService(): ApiService = Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(OkHttpClient.Builder().build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
