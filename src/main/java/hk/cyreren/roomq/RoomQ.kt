package hk.cyreren.roomq

import android.app.Activity
import android.content.Intent

import com.google.gson.Gson

import hk.cyreren.roomq.model.AuthenticationError
import hk.cyreren.roomq.model.EnqueueResult
import hk.cyreren.roomq.model.EnqueueSource
import hk.cyreren.roomq.network.APIError
import hk.cyreren.roomq.network.EnqueueResponse

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

import kotlin.concurrent.thread

/**
 * Waiting-room client of one room. It asks the queue server with the stored token; the server
 * either lets the holder go on (vd == 1) or sends a waiting-room page, which WaitingRoomActivity
 * shows until it hands back the token.
 */
class RoomQ(private val roomId: String) {

    /**
     * The request runs on a background thread; the result is delivered on the UI thread.
     * The token the server issues is stored (Token) before the result is delivered.
     */
    internal fun enqueue(activity: Activity, callback: (EnqueueResult) -> Unit) {
        // The request runs on a new thread started at once; the callback is always posted to the
        // UI thread, even on failure.
        thread {
            val result = try {
                val response = post(activity)
                // The token is stored before branching, so it is saved for both Enter and Wait. A
                // failure in post skips storing.
                Token.set(activity, response.id)
                // Only vd == 1 enters directly; any other value leads to the waiting room.
                if (response.vd == 1) {
                    EnqueueResult.Enter(EnqueueSource.DIRECTLY, response.id)
                } else {
                    EnqueueResult.Wait(
                        Intent(activity, WaitingRoomActivity::class.java).putExtra("URL", response.waitingRoomURL),
                        response.id
                    )
                }
            } catch (e: Exception) {
                // Any Exception from the request, from parsing or from storing the token becomes
                // an Error result.
                EnqueueResult.Error(e)
            }
            activity.runOnUiThread { callback(result) }
        }
    }

    private fun post(activity: Activity): EnqueueResponse {
        // URLEncoder applies form encoding, so a space in roomId becomes "+". Example: "room 1"
        // gives /queue/room+1.
        val connection = URL("${serverUrl()}/queue/${URLEncoder.encode(roomId, "UTF-8")}")
            .openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use {
                // The body is {"id": token}; Kotlin's toByteArray encodes it as UTF-8.
                it.write(gson.toJson(mapOf("id" to Token.get(activity))).toByteArray())
            }
            // Reading responseCode sends the request and waits for the status.
            val code = connection.responseCode
            // 401 is checked first so it surfaces as AuthenticationError rather than as an
            // IOException.
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED) throw AuthenticationError
            if (code >= 400) {
                // errorStream can be null; then the message falls back to "HTTP <code>", for
                // example "HTTP 500".
                val error = connection.errorStream?.reader()?.use { gson.fromJson(it, APIError::class.java) }
                throw IOException(error?.let { "${it.code}: ${it.message}" } ?: "HTTP $code")
            }
            return connection.inputStream.reader().use { gson.fromJson(it, EnqueueResponse::class.java) }
        } finally {
            // Disconnects on every path, including when one of the throws above leaves the method.
            connection.disconnect()
        }
    }

    companion object {
        /**
         * Intent-extra key of the token that WaitingRoomActivity returns.
         */
        const val TOKEN = "TOKEN"

        /**
         * Base URL of the queue server. When null, the system property "roomq.baseUrl" is used,
         * and without it the queue host the waiting room returns to.
         */
        @JvmStatic
        var baseUrl: String? = null

        private const val DEFAULT_URL = "https://app.queuehost.example"

        private val gson = Gson()

        /**
         * baseUrl wins over the system property, which wins over DEFAULT_URL. It is read on every
         * request, so setting baseUrl affects later calls.
         */
        internal fun serverUrl() = baseUrl ?: System.getProperty("roomq.baseUrl") ?: DEFAULT_URL
    }
}
