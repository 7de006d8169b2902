package result

/**
 * Outcome of a repository call: the value, or the failure (null when none was given).
 */
sealed class ResultState<out T> {
    data class Success<out T>(val value: T) : ResultState<T>()
    data class Failure<out T>(val error: Throwable?) : ResultState<T>()
}

typealias Success<T> = ResultState.Success<T>
typealias Failure<T> = ResultState.Failure<T>
