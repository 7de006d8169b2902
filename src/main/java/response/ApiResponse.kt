/*
 * Turns Retrofit call failures into values instead of exceptions. The factory looks at a Call<X>
 * return type. When X is Either or ApiResult, it builds a ResultCallAdapter, which tells Retrofit
 * the body type to parse and wraps each call in a ResultCall. ResultCall forwards to the real call
 * and converts every outcome with its success or failure lambda. It always reports a successful
 * Response, so callbacks never reach onFailure.
 */
package response

import arrow.core.Either
import network.ApiResult
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** A response body, or the error that kept it from arriving (Left). */
typealias ApiResponse<E, T> = Either<E, T>

/**
 * Lets suspend Retrofit methods return [ApiResponse] (Either) or [ApiResult]: a failed call or a
 * non-2xx answer becomes Left / ApiResult.Error instead of an exception.
 */
class ApiResponseCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Only parameterized Call<...> types are handled; returning null lets Retrofit try its
        // next factory.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val wrapped = getParameterUpperBound(0, returnType)
        val raw = getRawType(wrapped)
        if (wrapped !is ParameterizedType) return null
        return when (raw) {
            // For Either<E, T> the body type is the second argument, so Either<Throwable,
            // Forecast> parses a Forecast.
            Either::class.java -> ResultCallAdapter<Either<Throwable, Any?>>(getParameterUpperBound(1, wrapped),
                { Either.Right(it) }, { Either.Left(it) })
            // ApiResult has a single type argument, so its body type is argument 0.
            ApiResult::class.java -> ResultCallAdapter<ApiResult<Any?>>(getParameterUpperBound(0, wrapped),
                { ApiResult.Success(it) }, { ApiResult.Error(it) })
            else -> null
        }
    }

    private class ResultCallAdapter<R>(
        private val bodyType: Type,
        private val success: (Any?) -> R,
        private val failure: (Throwable) -> R
    ) : CallAdapter<Any, Call<R>> {
        override fun responseType(): Type = bodyType
        override fun adapt(call: Call<Any>): Call<R> = ResultCall(call, success, failure)
    }

    private class ResultCall<R>(
        private val delegate: Call<Any>,
        private val success: (Any?) -> R,
        private val failure: (Throwable) -> R
    ) : Call<R> {
        override fun enqueue(callback: Callback<R>) {
            delegate.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    // A non-2xx answer such as 404 becomes a failure holding an HttpException
                    // built from that response.
                    val result = if (response.isSuccessful) success(response.body()) else failure(HttpException(response))
                    callback.onResponse(this@ResultCall, Response.success(result))
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    // A transport failure, such as no network, is also delivered through
                    // onResponse, wrapped by failure.
                    callback.onResponse(this@ResultCall, Response.success(failure(t)))
                }
            })
        }

        override fun execute(): Response<R> = try {
            val response = delegate.execute()
            Response.success(if (response.isSuccessful) success(response.body()) else failure(HttpException(response)))
        } catch (t: Throwable) {
            // Any throwable from the synchronous call, I/O or otherwise, becomes a failure value.
            Response.success(failure(t))
        }

        /**
         * The clone wraps a cloned delegate, so the copy can run again with the same converters.
         */
        override fun clone(): Call<R> = ResultCall(delegate.clone(), success, failure)
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
