/*
 * Enqueue outcome: wait with an Intent, enter with an EnqueueSource, or hold an exception; the
 * token may be null.
 */
package hk.cyreren.roomq.model

import android.content.Intent

internal sealed class EnqueueResult {
    class Wait(val intent: Intent, val token: String?) : EnqueueResult()
    class Enter(val source: EnqueueSource, val token: String?) : EnqueueResult()
    class Error(val error: Exception) : EnqueueResult()
}
