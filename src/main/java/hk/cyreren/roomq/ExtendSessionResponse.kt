package hk.cyreren.roomq

/**
 * Possible types of responses from calling extendSession
 */
enum class ExtendSessionResponse {

    /**
     * Extension succeeded
     */
    EXTENDED,

    /**
     * Extension failed because of encountering invalid token
     */
    EXPIRED,

    /**
     * Extension failed because of encountering server-side error
     */
    SERVER_ERROR
}
