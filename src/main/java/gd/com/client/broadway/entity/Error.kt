package gd.com.client.broadway.entity

class Error(error: String, val code: Int, val bodyError: BodyError = BodyError()) {

    val message: String

    init {
        // Prefer the body message only when the body also carries error content.
        message = when {
            // An error with null or empty content falls back to the caller's text, even when msg
            // is set.
            bodyError.msg.isNotEmpty() -> when (bodyError.error?.content?.isNotEmpty()){
                true -> bodyError.msg
                else-> error

            }

            else -> error
        }
    }
}
