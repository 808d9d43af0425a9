package unnamed

import java.util.concurrent.Executor
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/** The call adapter factories of the web API's client (ComponentFactory id 25). */
typealias AdapterFactory = CallAdapter.Factory

/**
 * The web API's client as ComponentFactory id 25 assembles it: the HTTP client, the base URL, the
 * converter factories and call adapter factories in order, and the executor callbacks run on.
 * [create] makes a service from its annotated interface.
 */
class ApiServiceFactory(
    client: OkHttpClient,
    @JvmField val baseUrl: HttpUrl,
    converterFactories: List<Any?>,
    callAdapterFactories: List<AdapterFactory>,
    callbackExecutor: Executor?,
) {
    @JvmField
    val retrofit: Retrofit = Retrofit.Builder().run {
        client(client)
        baseUrl(baseUrl)
        converterFactories.forEach { addConverterFactory(it as Converter.Factory) }
        callAdapterFactories.forEach { addCallAdapterFactory(it) }
        if (callbackExecutor != null) callbackExecutor(callbackExecutor)
        build()
    }

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}


/** The JSON converter factory of the web API's client (ComponentFactory id 25). */
typealias ContentTypeConverterFactory = ConverterFactory
