/*
 * Wraps the app-level server calls (version check, version post and show queue lookups) in the
 * inherited apiCall, so each one returns a Result and gets the shared error handling and event
 * publishing.
 */
package gd.com.client.broadway.model.repository

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.common.QueueData
import gd.com.client.broadway.entity.common.VersionBody
import gd.com.client.broadway.entity.membership.GenericResponse
import gd.com.client.broadway.entity.more.AppVersion
import gd.com.client.broadway.model.data.server.BroadwayApi

class AppRepository(private val broadwayApi: BroadwayApi) : BaseRepository() {
    suspend fun getAppVersion(): Result<GenericResponse<AppVersion>> = apiCall { broadwayApi.getAppVersion() }

    /**
     * Despite the get prefix, this posts the version name and code to the server as a VersionBody,
     * together with the language.
     */
    suspend fun getVersionDialog(lang:String,versionName:String,versionCode:String): Result<GenericResponse<Any>> = apiCall { broadwayApi.postVersion(lang,
        VersionBody(versionName,versionCode)) }

    suspend fun getQueueResp(showid: String,lang:String): Result<GenericResponse<QueueData>> = apiCall { broadwayApi.getQueue(showid,lang) }

    suspend fun getQueueRespMember(showid: String,membertype:String,lang:String): Result<GenericResponse<QueueData>> = apiCall { broadwayApi.getQueueMember(showid,membertype,lang) }

}
