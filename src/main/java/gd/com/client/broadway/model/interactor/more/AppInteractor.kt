/*
 * Passes app-version, version-dialog and show-queue requests straight through to AppRepository and
 * returns its Result unchanged. It holds no state and adds no logic of its own.
 */
package gd.com.client.broadway.model.interactor.more

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.common.QueueData
import gd.com.client.broadway.entity.membership.GenericResponse
import gd.com.client.broadway.entity.more.AppVersion
import gd.com.client.broadway.model.repository.AppRepository

class AppInteractor(private val appRepository: AppRepository) {

    // PUBLIC API
    suspend fun getAppVersion() : Result<GenericResponse<AppVersion>> = appRepository.getAppVersion()

    /**
     * The arguments go to getVersionDialog in the same order. The payload is typed Any, so callers
     * must interpret it themselves.
     */
    suspend fun getAppVersionDialog(lang: String,
                                    versionName: String,
                                    versionCode: String)
    : Result<GenericResponse<Any>> = appRepository.getVersionDialog(lang,
        versionName,
        versionCode)

    suspend fun getQueueResp(showid:String, lang:String) : Result<GenericResponse<QueueData>> = appRepository.getQueueResp(showid, lang)

    /**
     * Calls the repository's member variant, which also takes a level, in the order showId, level,
     * lang.
     */
    suspend fun getQueueMemberResp(showId:String, level:String, lang:String) : Result<GenericResponse<QueueData>> = appRepository.getQueueRespMember(showId, level, lang)
}
