/*
 * Wraps calls on the injected SportyApiService in Flows for callers. Each method runs one API call
 * inside the inherited request builder and passes the response's code and message to
 * responseCodeExceptionHandler. It then emits one value: the payload for most reads, or the code
 * string for most actions that change server data. The methods share no state besides mApi, which
 * must be injected before any of them runs. The weather call is the only one that skips the code
 * check, and it emits the whole returned object.
 */
package com.brivoro.sportsguide.sporty.ui.repo

import com.bralaro.androidbaseframemvvm.base.mvvm.m.BaseRepository
import com.bralaro.androidbaseframemvvm.common.bean.CommonUserCenterBean
import com.bralaro.androidbaseframemvvm.common.bean.TencentOssBean
import com.bralaro.androidbaseframemvvm.common.helper.responseCodeExceptionHandler
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.sporty.bean.DetailCommentBean
import com.brivoro.sportsguide.sporty.bean.FenweiText
import com.brivoro.sportsguide.sporty.bean.HomeCoursePageBean
import com.brivoro.sportsguide.sporty.bean.HomeCourseTypeBean
import com.brivoro.sportsguide.sporty.bean.HomeNewCourseBean
import com.brivoro.sportsguide.sporty.bean.SportyBestBean
import com.brivoro.sportsguide.sporty.bean.SportyCheckHasSportyBean
import com.brivoro.sportsguide.sporty.bean.SportyCommunityBean
import com.brivoro.sportsguide.sporty.bean.SportyCommunityItemBean
import com.brivoro.sportsguide.sporty.bean.SportyDetailTrackBean
import com.brivoro.sportsguide.sporty.bean.SportyFriendPageBean
import com.brivoro.sportsguide.sporty.bean.SportyMyRankBean
import com.brivoro.sportsguide.sporty.bean.SportyPageListDataBean
import com.brivoro.sportsguide.sporty.bean.SportyRankBean
import com.brivoro.sportsguide.sporty.bean.SportyRequestAddCommunityBean
import com.brivoro.sportsguide.sporty.bean.SportyRequestSendSportyBean
import com.brivoro.sportsguide.sporty.bean.SportyRequestStartSportyBean
import com.brivoro.sportsguide.sporty.bean.SportySumInfoBean
import com.brivoro.sportsguide.sporty.bean.SportyTopicBean
import com.brivoro.sportsguide.sporty.bean.SportyWeatherBean
import com.brivoro.sportsguide.sporty.net.SportyApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SportyModuleRepo @Inject constructor():BaseRepository() {

    @Inject
    lateinit var mApi:SportyApiService


    /**
     * The overload below adds a userId. This one logs the raw payload before the code check, so
     * the data of a failing response still reaches the log.
     */
    suspend fun getCommunityData(page: Int, type: Int):Flow<SportyCommunityBean> =
    request {
        val response = mApi.getCommunityData(page, type)
        LogUtil.d("getCommunityData  data "+response.data)
        // Runs before emit, so whatever the handler does for a given code happens before the
        // collector sees a value. If it throws, nothing is emitted.
        responseCodeExceptionHandler(response.code, response.message)
        emit(response.data)
    }


    /**
     * Emits the response code instead of a payload, so collectors only learn that the call passed
     * the check. attentionFriend, communityAddComment, report, createTopic, createCommunity and
     * sendSport follow the same pattern.
     */
    suspend fun giveLike(trendId: String):Flow<String> =
    request {
        val response = mApi.giveLike(trendId)
        responseCodeExceptionHandler(response.code, response.message)
        emit(response.code)
    }

    suspend fun attentionFriend(friendId: String):Flow<String> =
    request {
        val response = mApi.attentionFriend(friendId)
        responseCodeExceptionHandler(response.code, response.message)
        emit(response.code)
    }

    suspend fun communityDetail(trendId: String):Flow<SportyCommunityItemBean> =
    request {
        val response = mApi.communityDetail(trendId)
        responseCodeExceptionHandler(response.code, response.message)
        emit(response.data)
    }

    suspend fun communityAddComment(content:String,trendId: String):Flow<String> =
    request {
        val response = mApi.communityAddComment(content,trendId)
        responseCodeExceptionHandler(response.code, response.message)
        emit(response.code)
    }


    /**
     * pageSize defaults to 10. A call such as (trendId, 2) asks the API for page 2 at ten comments
     * per page.
     */
    suspend fun getCommentList(trendId: String,pageNum:Int,pageSize:Int=10):Flow<DetailCommentBean> =
    request {
        val response = mApi.getCommentList(trendId,pageNum,pageSize)
        responseCodeExceptionHandler(response.code, response.message)
        emit(response.data)
    }


    /**
     * Hits the same API method as the first getCommunityData. userId is passed by name, so it
     * binds to the API's userId parameter whatever its position, and a null userId is forwarded as
     * given.
     */
    suspend fun getCommunityData(userId:String?,page: Int, type: Int):Flow<SportyCommunityBean> =
    request {
        val response = mApi.getCommunityData(page, type,userId = userId)
        responseCodeExceptionHandler(response.code, response.message)
        emit(response.data)
    }


    suspend fun friendPage(uid: String):Flow<SportyFriendPageBean> =
    request {
        val response = mApi.friendPage(uid)
        responseCodeExceptionHandler(response.code, response.message)
        emit(response.data)
    }


    /**
     * Here type is a String, unlike the Int type used by the feed calls. Both values go to the API
     * untouched.
     */
    suspend fun report(trendId: String,type:String):Flow<String> =
    request {
        val response = mApi.report(trendId,type)
        responseCodeExceptionHandler(response.code, response.message)
        emit(response.code)
    }

    suspend fun getTencentOssToken():Flow<TencentOssBean> =
    request {
        val response = mApi.getTencentOssToken()
        responseCodeExceptionHandler(response.code, response.message)
        emit(response.data)
    }


    /**
     * pageSize defaults to 99 rather than the 10 used by the other paged calls. One call therefore
     * asks for up to 99 topics per page.
     */
    suspend fun getTopicList(content:String,pageNum:Int,type:Int,pageSize:Int=99):Flow<SportyTopicBean> =
    request {
        val response = mApi.getTopicList(content,pageNum,type,pageSize)
        responseCodeExceptionHandler(response.code, response.message)
        emit(response.data)
    }


    suspend fun createTopic(content:String):Flow<String> =
    request {
        val response = mApi.createTopic(content)
        responseCodeExceptionHandler(response.code, response.message)
        emit(response.code)
    }

    /**
     * The whole request bean goes to the API as built by the caller. The repo neither validates
     * nor fills any field.
     */
    suspend fun createCommunity(bean: SportyRequestAddCommunityBean):Flow<String> =
    request {
        val response = mApi.createCommunity(bean)
        responseCodeExceptionHandler(response.code, response.message)
        emit(response.code)
    }





    suspend fun getSportyInfo():Flow<SportySumInfoBean> =
    request {
        val response = mApi.getSportyInfo()
        responseCodeExceptionHandler(response.code, response.message)
        emit(response.data)
    }

    /**
     * The map is forwarded unchanged as the query, and the repo adds no keys. Callers must supply
     * every parameter the endpoint expects; the same holds for checkSport, bestSport,
     * getMyRanking, getHomeCourse and getHomeCourselist.
     */
    suspend fun getRank(map:Map<String,String>):Flow<List<SportyRankBean>> =
    request {
        val response = mApi.getRank(map)
        responseCodeExceptionHandler(response.code, response.message)
        emit(response.data)
    }



    suspend fun checkSport(map:Map<String,String>):Flow<SportyCheckHasSportyBean> =
    request {
        val response = mApi.checkSport(map)
        responseCodeExceptionHandler(response.code, response.message)
        emit(response.data)
    }


    /**
     * Unlike sendSport, this emits response.data, a String payload. Callers get the value the
     * server returns instead of the code.
     */
    suspend fun startSport(startSportyBean: SportyRequestStartSportyBean):Flow<String> =
    request {
        val response = mApi.startSport(startSportyBean)
        responseCodeExceptionHandler(response.code, response.message)
        emit(response.data)
    }


    suspend fun sendSport(sendSportyBean: SportyRequestSendSportyBean):Flow<String> =
    request {
        val response = mApi.sendSport(sendSportyBean)
        responseCodeExceptionHandler(response.code, response.message)
        emit(response.code)
    }


    suspend fun bestSport(map:Map<String,String>):Flow<SportyBestBean> =
    request {
        val response = mApi.bestSport(map)
        responseCodeExceptionHandler(response.code, response.message)
        // Logs after the handler call, the reverse of getCommunityData. A response the handler
        // stops by throwing is never logged here.
        LogUtil.d("bestSport  ${response.data}")
        emit(response.data)
    }



    /**
     * pageSize defaults to 10. sportType is a String, and it is passed through with pageNum in
     * that order.
     */
    suspend fun sportPageList(
        sportType:String,
        pageNum:Int,
        pageSize:Int=10
    ): Flow<SportyPageListDataBean> =
        request {
            val response = mApi.sportPageList(sportType,pageNum,pageSize)
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }





    suspend fun getUserCenter(uid:String):Flow<CommonUserCenterBean> =
        request {
            val response = mApi.getUserCenter(uid)
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }


    suspend fun getMyRanking(map:Map<String,String>):Flow<SportyMyRankBean> =
        request {
            val response = mApi.getMyRanking(map)
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }



    suspend fun getSportyDetailById(id:String):Flow<SportyDetailTrackBean> =
        request {
            val response = mApi.getSportyDetailById(id)
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }



    /**
     * The API returns SportyWeatherBean directly, with no code/message envelope. So there is
     * nothing to pass to responseCodeExceptionHandler, and the object is emitted as received.
     */
    suspend fun getWeather(location:String):Flow<SportyWeatherBean>
            =request {
                val bean = mApi.getWeather(location)
                emit(bean)
    }


    /**
     * Emits the Int payload as is. getFriendInfo below also emits an Int payload.
     */
    suspend fun getWalk(uid:String):Flow<Int> =
        request{
            val response = mApi.getWalk(uid)
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }

    /**
     * Same uid input as getWalk, but the payload is a String. Any parsing is left to the caller.
     */
    suspend fun getDayWalkSport(uid:String):Flow<String> =
        request{
            val response = mApi.getDayWalkSport(uid)
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }


    /**
     * Returns the same SportySumInfoBean type as getSportyInfo, but through a different API
     * method.
     */
    suspend fun getWalkSportInfo():Flow<SportySumInfoBean> =
        request{
            val response = mApi.getWalkSportInfo()
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }



    /**
     * Takes no map, unlike getRank, so which list comes back depends only on the API method.
     */
    suspend fun getJBZRank():Flow<List<SportyRankBean>> =
        request{
            val response = mApi.getJBZRank()
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }


    suspend fun getFriendInfo(friendId:String):Flow<Int> =
        request{
            val response = mApi.getFriendInfo(friendId)
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }

    //获取腾讯云签名
    suspend fun getTencentSign():Flow<String> =
        request {
            val response = mApi.getTencentSign()
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }

   /**
    * Emits the list payload unchanged. The list may be empty if the server sends an empty array.
    */
   suspend fun getHomeCourseColumn():Flow<List<HomeCourseTypeBean>> =
       request {
           val response = mApi.getHomeCourseColumn()
           responseCodeExceptionHandler(response.code, response.message)
           emit(response.data)
       }


    suspend fun getHomeCourse(map:Map<String,String>):Flow<List<HomeNewCourseBean>> =
        request {
            val response = mApi.getHomeCourse(map)
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }



    suspend fun getHomeCourselist(map:Map<String,String>):Flow<HomeCoursePageBean> =
        request {
            val response = mApi.getHomeCourselist(map)
            responseCodeExceptionHandler(response.code, response.message)
            emit(response.data)
        }




    /**
     * Stores the response in a variable named data, but keeps the same check-then-emit order as
     * the other methods.
     */
    suspend fun fenwei():Flow<FenweiText>
            = request {
                val data = mApi.fenwei()
                responseCodeExceptionHandler(data.code, data.message)
                emit(data.data)
        }

}
