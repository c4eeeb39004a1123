package hk.cyreren.roomq

/**
 * Possible types of completion (user exits waiting room)
 */
enum class CompletionType {

    /**
     * User reaches head of queue and receives front door token directly
     */
    ENTER_DIRECTLY,

    /**
     * User receives front door token from waiting room
     */
    ENTER_FROM_ROOM,

    /**
     * User allowed to exit waiting room but error occurred when obtaining front door token
     */
    ENTER_WITH_ERROR
}
