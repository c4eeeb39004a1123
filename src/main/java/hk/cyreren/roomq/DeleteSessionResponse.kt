package hk.cyreren.roomq

/**
 * Possible types of responses from calling deleteSession
 */
enum class DeleteSessionResponse {

    /**
     * Delete succeeded
     */
    SUCCESS,

    /**
     * Failed to delete session because of encountering server-side error
     */
    SERVER_ERROR
}
