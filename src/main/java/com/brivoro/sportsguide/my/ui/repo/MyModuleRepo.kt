/*
 * Wraps each MyApiService endpoint in a suspend function built on BaseRepository's request block.
 * Every method follows the same path: call the injected mApi, pass the response's code and message
 * to responseCodeExceptionHandler, then emit one value from inside the request block. Query calls
 * emit the response's data. Action calls such as deletes, likes, certification and profile or
 * settings updates emit only the response code. The class holds no state besides mApi, and no
 * method here relies on another having been called first.
 */
package com.brivoro.sportsguide.my.ui.repo

import com.bralaro.androidbaseframemvvm.base.mvvm.m.BaseRepository
import com.bralaro.androidbaseframemvvm.common.helper.responseCodeExceptionHandler
import com.brivoro.sportsguide.my.bean.MyRequestCertifiedLeaderBean
import com.brivoro.sportsguide.my.bean.MyRequestFeedBackBean
import com.brivoro.sportsguide.my.net.MyApiService
import javax.inject.Inject

class MyModuleRepo @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var mApi: MyApiService


    /**
     * 获取省份
     */
    suspend fun getProvince() = request {
        // The also block checks the whole response first, and only after
        // responseCodeExceptionHandler returns is .data read and emitted. Every method below
        // repeats this check-then-emit order.
        mApi.getProvince().also {
            responseCodeExceptionHandler(it.code, it.message)
        }.data.also {
            emit(it)
        }
    }

    /**
     * 获取城市
     * @param areaCode Int
     */
    suspend fun getCity(areaCode: Int) = request {
        mApi.getCity(areaCode).also {
            responseCodeExceptionHandler(it.code, it.message)
        }.data.also {
            emit(it)
        }
    }

    /**
     * 获取乡镇
     * @param areaCode Int
     */
    suspend fun getArea(areaCode: Int) = request {
        mApi.getArea(areaCode).also {
            responseCodeExceptionHandler(it.code, it.message)
        }.data.also {
            emit(it)
        }
    }

    /**
     * 获取个人中心信息
     */
    suspend fun getUserCenter() = request {
        mApi.getUserCenter().also {
            responseCodeExceptionHandler(it.code, it.message)
        }.data.also {
            emit(it)
        }
    }

    /**
     * 获取好友信息
     *
     * @param pageNum 页码
     * @param pageSize 页大小
     */
    suspend fun getFriendPage(pageNum: Int, pageSize: Int = 10) = request {
        // pageSize defaults to 10, so getFriendPage(3) asks for page 3 with pageSize 10.
        mApi.getFriendPage(pageNum, pageSize).also {
            responseCodeExceptionHandler(it.code, it.message)
        }.data.also {
            emit(it)
        }
    }


    /**
     * 获取粉丝信息
     *
     * @param pageNum 页码
     * @param pageSize 页大小
     */
    suspend fun getFansPage(pageNum: Int, pageSize: Int = 10) = request {
        mApi.getFansPage(pageNum, pageSize).also {
            responseCodeExceptionHandler(it.code, it.message)
        }.data.also {
            emit(it)
        }
    }

    /**
     * 取关好友
     * @param friendId String
     */
    suspend fun attentionFriend(friendId: String) = request {
        // Unlike the query methods, this emits it.code rather than data, so the collector receives
        // the status code as the outcome of the action.
        mApi.attentionFriend(friendId).also {
            responseCodeExceptionHandler(it.code, it.message)
        }.code.also {
            emit(it)
        }
    }

    /**
     * type defaults to 4, pageSize to 10 and userId to null. So getCommunityData(1) passes page 1,
     * type 4, pageSize 10 and a null userId straight to mApi.
     */
    suspend fun getCommunityData(
        page: Int,
        type: Int = 4,
        pageSize: Int = 10,
        userId: String? = null
    ) =
        request {
            mApi.getCommunityData(page, type, pageSize, userId).also {
                responseCodeExceptionHandler(it.code, it.message)
            }.data.also {
                emit(it)
            }
        }

    /**
     * 删除社区信息
     * @param trendId String
     */
    suspend fun delCommunityData(trendId: String) = request {
        mApi.delCommunityData(trendId).also {
            responseCodeExceptionHandler(it.code, it.message)
        }.code.also {
            emit(it)
        }
    }

    suspend fun getTencentOssToken() = request {
        mApi.getTencentOssToken().also {
            responseCodeExceptionHandler(it.code, it.message)
        }.data.also {
            emit(it)
        }
    }


    /**
     * Every argument is optional and defaults to null, so a caller sets only the fields it wants.
     * For example, setUserInformation(nickName = "a") sends nickName "a" with the other seven
     * values null.
     */
    suspend fun setUserInformation(
        userHeight: Float? = null,
        userWeight: Float? = null,
        selectSportsVenueIds: String? = null,
        selectHobbyIds: String? = null,
        selectSportsBasicsPosition: Int? = null,
        nickName: String? = null,
        headImg: String? = null,
        sex: Int? = null
    ) = request {
        // Named arguments map the local names onto the service's parameter names: userHeight to
        // height, userWeight to weight, selectSportsVenueIds to sportsFacilityIds, selectHobbyIds
        // to hobbyIds and selectSportsBasicsPosition to sports. Because the arguments are named,
        // their order here does not have to match the order of updateUserInfo's parameters.
        mApi.updateUserInfo(
            height = userHeight,
            weight = userWeight,
            sportsFacilityIds = selectSportsVenueIds,
            hobbyIds = selectHobbyIds,
            sports = selectSportsBasicsPosition,
            nickName = nickName,
            headImg = headImg,
            sex = sex
        ).also {
            responseCodeExceptionHandler(it.code, it.message)
        }.code.also {
            emit(it)
        }
    }

    /**
     * 爱好列表
     * @param type Int
     */
    suspend fun getHobbyAndVenueListData(type: Int) =
        request {
            mApi.getLikeList(type).also {
                responseCodeExceptionHandler(it.code, it.message)
            }.data.also {
                emit(it)
            }
        }

    /**
     * 领队认证
     *
     * @param requestCertifiedLeaderBean 请求体
     */
    suspend fun leadMember(requestCertifiedLeaderBean: MyRequestCertifiedLeaderBean) =
        request {
            // The certification bean is handed to mApi.leadMember as a single argument, and only
            // the response code is emitted.
            mApi.leadMember(requestCertifiedLeaderBean).also {
                responseCodeExceptionHandler(it.code, it.message)
            }.code.also {
                emit(it)
            }
        }

    /**
     * 查询全国队
     */
    suspend fun queryAllNational() =
        request {
            mApi.queryAllNational().also {
                responseCodeExceptionHandler(it.code, it.message)
            }.data.also {
                emit(it)
            }
        }

    /**
     * 查询领队信息
     */
    suspend fun getLeaderInfo() =
        request {
            mApi.getLeaderInfo().also {
                responseCodeExceptionHandler(it.code, it.message)
            }.data.also {
                emit(it)
            }
        }

    /**
     * 查询获赞和被评论信息
     *
     * @param type 类型
     * @param pageNum 页码
     * @param pageSize 页大小
     */
    suspend fun getMyLikeAndCommentList(type: Int, pageNum: Int, pageSize: Int = 10) = request {
        mApi.getMyLikeAndCommentList(type, pageNum, pageSize).also {
            responseCodeExceptionHandler(it.code, it.message)
        }.data.also {
            emit(it)
        }
    }

    /**
     * The single String param is forwarded unchanged, and the response data is emitted as the
     * user-center result.
     */
    suspend fun getUserCenterByWechat(param: String) = request {
        mApi.getUserCenterByWechat(param).also {
            responseCodeExceptionHandler(it.code, it.message)
        }.data.also {
            emit(it)
        }
    }

    /**
     * 查询我的页面信息
     */
    suspend fun myMainPage() = request {
        mApi.myMainPage().also {
            responseCodeExceptionHandler(it.code, it.message)
        }.data.also {
            emit(it)
        }
    }

    /**
     * All three parameters have defaults, so getMyCreateActivity() asks for page 1 with pageSize
     * 900 and matchStatus 0. The other paged calls here default pageSize to 10 instead.
     */
    suspend fun getMyCreateActivity(pageNum: Int = 1, pageSize: Int = 900, matchStatus: Int = 0) =
        request {
            mApi.getMyCreateActivity(pageNum, pageSize, matchStatus).also {
                responseCodeExceptionHandler(it.code, it.message)
            }.data.also {
                emit(it)
            }
        }

    suspend fun getHelpType() = request {
        mApi.getHelpType().also {
            responseCodeExceptionHandler(it.code, it.message)
        }.data.also {
            emit(it)
        }
    }

    suspend fun addHelpType(requestFeedBack: MyRequestFeedBackBean) = request {
        // The feedback bean is forwarded whole, and the emitted value is the response code, not
        // data.
        mApi.addHelpType(requestFeedBack).also {
            responseCodeExceptionHandler(it.code, it.message)
        }.code.also {
            emit(it)
        }
    }

    suspend fun giveLike(trendId: String) = request {
        mApi.giveLike(trendId).also {
            responseCodeExceptionHandler(it.code, it.message)
        }.code.also {
            emit(it)
        }
    }

    suspend fun getOpenAccountStatus() = request {
        mApi.getOpenAccountStatus().also {
            responseCodeExceptionHandler(it.code, it.message)
        }.data.also {
            emit(it)
        }
    }


    suspend fun getUserMsgConfig() = request {
        mApi.getUserMsgConfig().also {
            responseCodeExceptionHandler(it.code, it.message)
        }.data.also {
            emit(it)
        }
    }


    /**
     * The four flags have no defaults, so every caller must pass each one explicitly, even if only
     * as null. They are forwarded positionally in the order comment, follow, followAction, praise.
     */
    suspend fun updateUserMsgConfig(
        comment: Int?,
        follow: Int?,
        followAction: Int?,
        praise: Int?
    ) = request {
        mApi.updateUserMsgConfig(comment, follow, followAction, praise).also {
            responseCodeExceptionHandler(it.code, it.message)
        }.code.also {
            emit(it)
        }
    }

    suspend fun getOpenAccount() = request {
        mApi.getOpenAccount().also {
            responseCodeExceptionHandler(it.code, it.message)
        }.data.also {
            emit(it)
        }
    }

    suspend fun getInfoList() = request {
        mApi.getInfoList().also {
            responseCodeExceptionHandler(it.code, it.message)
        }.data.also {
            emit(it)
        }
    }

    suspend fun getFeedBackList(pageNum: Int, pageSize: Int = 10) = request {
        // The paging values go into a linkedMapOf, which keeps insertion order. So
        // getFeedBackList(2) passes {pageNum=2, pageSize=10}, with pageNum first.
        mApi.getFeedBackList(linkedMapOf("pageNum" to pageNum, "pageSize" to pageSize)).also {
            responseCodeExceptionHandler(it.code, it.message)
        }.data.also {
            emit(it)
        }
    }


    suspend fun getAddressList() = request {
        mApi.getAddressList().also {
            responseCodeExceptionHandler(it.code, it.message)
        }.data.also {
            emit(it)
        }
    }

    suspend fun addAddress(
        map: Map<String, String>
    ) = request {
        // The caller's map is passed to mApi as given. Unlike delAddress, this call and
        // updateAddress emit the response data rather than the code.
        mApi.addAddress(map).also {
            responseCodeExceptionHandler(it.code, it.message)
        }.data.also {
            emit(it)
        }
    }

    suspend fun delAddress(id: Int) = request {
        // The address is identified only by its Int id, and the emitted value is the response
        // code.
        mApi.delAddress(id).also {
            responseCodeExceptionHandler(it.code, it.message)
        }.code.also {
            emit(it)
        }
    }

    suspend fun updateAddress(
        map: Map<String, String>
    ) = request {
        mApi.updateAddress(map).also {
            responseCodeExceptionHandler(it.code, it.message)
        }.data.also {
            emit(it)
        }
    }

    suspend fun getNewBannerV2(map: Map<String, String>) = request {
        // The caller builds the whole query map; it is forwarded with no keys added or removed.
        mApi.getNewBannerV2(map).also {
            responseCodeExceptionHandler(it.code, it.message)
        }.data.also {
            emit(it)
        }
    }

    suspend fun leaderTaskScoreConfig() = request {
        mApi.leaderTaskScoreConfig().also {
            responseCodeExceptionHandler(it.code, it.message)
        }.data.also {
            emit(it)
        }
    }

}
