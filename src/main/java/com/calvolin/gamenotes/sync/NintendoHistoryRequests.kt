/*
 * Tries each Nintendo play-history request with each bearer token in turn, under a per-request and
 * an overall time limit, merging every response into one NintendoHistorySelection. Any titles
 * gathered are returned with a status summary; otherwise the outcome becomes a
 * SyncRequestException.
 */
package com.calvolin.gamenotes.sync

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonObject

internal suspend fun collectNintendoHistory(requests: List<NintendoHistoryRequest>,bearers: List<String>,timeoutMillis: Long = 90_000L,requestTimeoutMillis: Long = 12_000L,fetch: suspend (NintendoHistoryRequest,String)->JsonObject): NintendoHistoryFetch{
    val selection=NintendoHistorySelection(); val errors=mutableListOf<String>(); val succeeded=mutableListOf<String>(); val failedEndpoints=mutableSetOf<String>(); var sawEmpty=false
    val finished=withTimeoutOrNull(timeoutMillis){
        for(request in requests){
            // endpoints that failed with an I/O error are not tried again
            if(request.endpoint in failedEndpoints)continue; var nextRequest=false
            for((index,bearer) in bearers.withIndex()){
                // CancellationException is rethrown so an overall timeout or caller cancellation
                // still ends the loop instead of being stored as a failure; a per-request timeout
                // yields null and becomes a failed Result.
                val result=withTimeoutOrNull(requestTimeoutMillis){try{Result.success(fetch(request,bearer))}catch(e: CancellationException){throw e}catch(e: Exception){Result.failure(e)}}?: runCatching{throw SyncRequestException("任天堂候选接口",true,"请求超时",IOException("请求超时"))}
                // Every response is added to the selection, but only a non-null titles field
                // counts as success and moves on to the next request, with an empty list also
                // setting sawEmpty.
                result.onSuccess{response-> val titles=response.historyTitles(); selection.add(response,request.locale.takeIf{it.isNotBlank()}); if(titles!=null){succeeded+=request.name+"/"+request.locale.ifBlank{"无地区头"};sawEmpty=sawEmpty||titles.isEmpty();nextRequest=true;return@onSuccess}; errors+="${request.name}：缺少游玩记录字段"}.onFailure{failure-> errors+="${request.name}/${request.locale.ifBlank{"无地区头"}}/凭证${index+1}：${safeSyncError(failure)}"; if(failure is IOException||failure.cause is IOException){failedEndpoints+=request.endpoint;nextRequest=true}}
                if(nextRequest)break
            }
        }
        true
    }?:false
    if(selection.hasTitles){
        val status=buildString{append("任天堂候选接口成功 ${succeeded.size} 组");if(errors.isNotEmpty())append("，其余 ${errors.size} 组已自动跳过"); if(!finished||failedEndpoints.isNotEmpty())append("；部分备选接口未完成，已保留成功返回的名称、封面与每日记录"); append("；名称/封面按 zh-TW、zh-HK、en-GB、en-US、ja-JP 优先级合并。")}
        return NintendoHistoryFetch(selection.result(),status)
    }
    // With no titles, a timeout is reported first, then an empty reply, then the last four errors
    // capped at 1,200 characters.
    if(!finished)throw SyncRequestException("任天堂游玩记录",true,"任天堂游玩记录读取超时，原有记录保留，请检查网络后重试")
    if(sawEmpty)throw SyncRequestException("任天堂游玩记录",true,"任天堂暂未返回游戏。请确认此账号的 Nintendo Store 游玩记录可见，再重试。")
    throw SyncRequestException("任天堂游玩记录",true,"任天堂游玩记录读取失败：${errors.takeLast(4).joinToString("；").take(1_200)}")
}
