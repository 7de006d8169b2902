/*
 * Declaration order sets each value's ordinal, so LOADING is 0 and SUCCEED is 2.
 */
package hourly

enum class FetchDataState {
    LOADING, FAILED, SUCCEED
}
