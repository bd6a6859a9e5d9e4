/*
 * Declares the app's HTTP endpoints as a Retrofit service. Retrofit generates an implementation
 * whose methods each map to one relative path. Each method turns its arguments into query strings,
 * multipart parts or a converted request body, and parses the response into the declared type.
 * Every call returns an RxJava Observable, so no request goes out until something subscribes.
 * Several paths are declared more than once with different result types, so the method chosen
 * decides only how the same response is parsed. Most listing calls take page and pageSize ints,
 * and most user-scoped calls pass a consumerId or loginId string.
 */
package com.tordato.sixsixpunchcard.remote;

import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.model.CommentSecondEntity;
import com.tordato.sixsixpunchcard.model.entity.AttendanceEntity;
import com.tordato.sixsixpunchcard.model.entity.BetEntity;
import com.tordato.sixsixpunchcard.model.entity.BuildTargetEntity;
import com.tordato.sixsixpunchcard.model.entity.ClockDetailsHeaderEntity;
import com.tordato.sixsixpunchcard.model.entity.ClockEntity;
import com.tordato.sixsixpunchcard.model.entity.ClockHeadEntity;
import com.tordato.sixsixpunchcard.model.entity.CommentEntity;
import com.tordato.sixsixpunchcard.model.entity.LoginEntity;
import com.tordato.sixsixpunchcard.model.entity.NeedCardEntity;
import com.tordato.sixsixpunchcard.model.entity.NutritiveEntity;
import com.tordato.sixsixpunchcard.model.entity.OnlookersHeadEntity;
import com.tordato.sixsixpunchcard.model.entity.PaySelect;
import com.tordato.sixsixpunchcard.model.entity.PersonalEntity;
import com.tordato.sixsixpunchcard.model.entity.PersonalHeaderEntity;
import com.tordato.sixsixpunchcard.model.entity.PlanNowInEntity;
import com.tordato.sixsixpunchcard.model.entity.RecommendEntity;
import com.tordato.sixsixpunchcard.model.entity.RecommendItem;
import com.tordato.sixsixpunchcard.model.entity.VerificationEntity;
import com.tordato.sixsixpunchcard.model.entity.WXBuildTargetEntity;
import com.tordato.sixsixpunchcard.model.entity.ZeroEntity;
import com.tordato.sixsixpunchcard.model.entity.carveUpEntity;
import com.tordato.sixsixpunchcard.model.entity.me.AppNewVersionEntity;
import com.tordato.sixsixpunchcard.model.entity.me.AppVersionEntity;
import com.tordato.sixsixpunchcard.model.entity.me.BalanceDetailsEntity;
import com.tordato.sixsixpunchcard.model.entity.me.BalanceInfoEntity;
import com.tordato.sixsixpunchcard.model.entity.me.BindAccountUserEntity;
import com.tordato.sixsixpunchcard.model.entity.me.BlackListEntity;
import com.tordato.sixsixpunchcard.model.entity.me.BlackRemoveEntity;
import com.tordato.sixsixpunchcard.model.entity.me.CancelFollowEntity;
import com.tordato.sixsixpunchcard.model.entity.me.CoinDetailsEntity;
import com.tordato.sixsixpunchcard.model.entity.me.CoinPageInfoEntity;
import com.tordato.sixsixpunchcard.model.entity.me.FollowDetailsEntity;
import com.tordato.sixsixpunchcard.model.entity.me.FollowIsEntity;
import com.tordato.sixsixpunchcard.model.entity.me.GatherDetailsEntity;
import com.tordato.sixsixpunchcard.model.entity.me.GatherMsgDetailsEntity;
import com.tordato.sixsixpunchcard.model.entity.me.MeUserInfoEntity;
import com.tordato.sixsixpunchcard.model.entity.me.PersonalDataEntity;
import com.tordato.sixsixpunchcard.model.entity.me.ReplacePhoneEntity;
import com.tordato.sixsixpunchcard.model.entity.me.ReplacePhoneNumberEntity;
import com.tordato.sixsixpunchcard.model.entity.me.SignInDataEntity;
import com.tordato.sixsixpunchcard.model.entity.me.TransferApplyEntity;
import com.tordato.sixsixpunchcard.model.entity.me.UpdataPersonalDataEntity;
import com.tordato.sixsixpunchcard.model.entity.message.AddToUserEntity;
import com.tordato.sixsixpunchcard.model.entity.message.AllMsgCountsEntity;
import com.tordato.sixsixpunchcard.model.entity.message.ChatDetailsEntity;
import com.tordato.sixsixpunchcard.model.entity.message.CommentDetailsEntity;
import com.tordato.sixsixpunchcard.model.entity.message.CommentIsEntity;
import com.tordato.sixsixpunchcard.model.entity.message.PraisedMsgDetailsEntity;
import com.tordato.sixsixpunchcard.model.entity.message.SignOutEntity;
import com.tordato.sixsixpunchcard.model.entity.message.SysMsgDetailsEntity;
import com.tordato.sixsixpunchcard.model.entity.targetdetails.DateRiLiEntity;
import com.tordato.sixsixpunchcard.model.entity.targetdetails.TargetDetailsEntity;
import com.tordato.sixsixpunchcard.model.entity.targetdetails.TargetExChangeEntity;
import com.tordato.sixsixpunchcard.model.entity.targetsign.UpImageNewStateEntity;
import com.tordato.sixsixpunchcard.model.entity.targetsign.UpImageStateEntity;
import com.tordato.sixsixpunchcard.model.entity.user.UserTargetSignEntity;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Holds no state: the generated proxy sends each call on its own, so any ordering between calls is
 * left entirely to the caller.
 */
public interface ServerApi {

    /**
     * Sends account as the phone query value; a null argument makes Retrofit drop that query
     * parameter rather than send an empty one.
     */
    @GET("base/login")
    Observable<LoginEntity> codeLogin(@Query("phone") String account, @Query("loginType") String loginType);

    /**
     * Posts to the same base/login path as auroraLogin. The map keys become the part names, so the
     * caller decides which fields are sent, and each value must already be a RequestBody.
     */
    @Multipart
    @POST("base/login")
    Observable<LoginEntity> wxLogin(@PartMap HashMap<String, RequestBody> map);

    /**
     * Identical in shape to wxLogin and differs only in its method name; what sets the two
     * requests apart is whatever the caller puts in the map.
     */
    @Multipart
    @POST("base/login")
    Observable<LoginEntity> auroraLogin(@PartMap HashMap<String, RequestBody> map);

    /**
     * Expects the reply wrapped in BaseResultEntity, while getVerification2 parses the same
     * news/sendMsg reply straight into VerificationEntity.
     */
    @GET("news/sendMsg")
    Observable<BaseResultEntity<VerificationEntity>> getVerification(@Query("phone") String phone, @Query("type") String type);

    /**
     * Sends the same request as getVerification; use this one when the caller wants the body
     * without the BaseResultEntity wrapper.
     */
    @GET("news/sendMsg")
    Observable<VerificationEntity> getVerification2(@Query("phone") String phone, @Query("type") String type);

    /**
     * The value argument is sent as the code query parameter, next to the phone.
     */
    @GET("news/checkCode")
    Observable<BaseResultEntity<VerificationEntity>> getCheckVerification(@Query("phone") String phone, @Query("code") String value);

    /**
     * All fields come from the caller's map. An empty map leaves the multipart body with no parts,
     * and OkHttp's MultipartBody builder rejects that when the request is built.
     */
    @Multipart
    @POST("consumer/bindAccount")
    Observable<BindAccountUserEntity> bindAccount(@PartMap HashMap<String, RequestBody> map);

    /**
     * Shares its signature and result type with the next two feed calls, so one RecommendEntity
     * parser serves all three. page and pageSize are always sent, because int parameters cannot be
     * null.
     */
    @GET("target/getNewRecommendPage")
    Observable<RecommendEntity> getRecommendList(@Query("consumerId") String id, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Same parameters and result type as getRecommendList; only the path differs.
     */
    @GET("target/getNewGatherPage")
    Observable<RecommendEntity> getOnlookersList(@Query("consumerId") String id, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Third feed variant, so a caller can swap among the three methods without changing how it
     * pages.
     */
    @GET("target/getNewFollowPage")
    Observable<RecommendEntity> getFollowList(@Query("consumerId") String id, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Takes the target id first and the viewer's id second, sending them as id and consumerId.
     */
    @GET("target/getTargetHeadInfo")
    Observable<ClockHeadEntity> getClockHead(@Query("id") String id, @Query("consumerId") String loginId);

    /**
     * Sends only consumerId and takes no paging, so the whole result arrives as one
     * PlanNowInEntity.
     */
    @GET("target/getAttendanceManage")
    Observable<PlanNowInEntity> getTargetList(@Query("consumerId") String loginId);

    /**
     * Pages results filtered by the type int and shares NeedCardEntity with getNeedCardList, which
     * filters by state instead.
     */
    @GET("target/getAttendanceTarget")
    Observable<NeedCardEntity> getMoreDataList(@Query("consumerId") String loginId, @Query("type") int type, @Query("page") int curPage,
                                               @Query("pageSize") int pageSize);

    /**
     * Uses a different path from getMoreDataList. The state int selects the subset, and curPage is
     * sent as page.
     */
    @GET("target/getSuccessOrFailTarget")
    Observable<NeedCardEntity> getNeedCardList(@Query("consumerId") String loginId, @Query("state") int state, @Query("page") int curPage,
                                               @Query("pageSize") int pageSize);

    /**
     * Takes the same loginId/otherId pair as getPersonalHeadInfo, here with page and pageSize
     * added.
     */
    @GET("target/getPersonalTargetPage")
    Observable<PersonalEntity> getPersonalTargetPage(@Query("loginId") String loginId, @Query("otherId") String otherId, @Query("page") int page,
                                                     @Query("pageSize") int pageSize);

    /**
     * All check-in fields come from the map, and the reply is parsed as UserTargetSignEntity
     * inside BaseResultEntity.
     */
    @Multipart
    @POST("target/attendance")
    Observable<BaseResultEntity<UserTargetSignEntity>> signTarget(@PartMap HashMap<String, RequestBody> map);

    /**
     * Pages entries for one target under together/. getPageClock takes the identical parameters
     * but reads attendance/getPage.
     */
    @GET("together/getPage")
    Observable<NutritiveEntity> getPageNutritive(@Query("loginId") String loginId, @Query("targetId") String targetId, @Query("page") int page,
                                                 @Query("pageSize") int pageSize);

    /**
     * Takes its parameters in the order loginId, targetId, page, pageSize, the same as
     * getPageNutritive.
     */
    @GET("attendance/getPage")
    Observable<ClockEntity> getPageClock(@Query("loginId") String loginId, @Query("targetId") String targetId, @Query("page") int page,
                                         @Query("pageSize") int pageSize);

    /**
     * Sends only consumerId and parses the reply as OnlookersHeadEntity.
     */
    @GET("together/getGatherHeadInfo")
    Observable<OnlookersHeadEntity> getOnlookersHead(@Query("consumerId") String loginId);

    /**
     * The attendanceId argument is sent under the query name id, not attendanceId.
     */
    @GET("attendance/getAttendanceDetailHeadInfo")
    Observable<ClockDetailsHeaderEntity> getClockDetails(@Query("loginId") String loginId, @Query("id") String attendanceId);

    /**
     * The value passed as userName is sent as attendanceId. pageSize and twoPageSize go out as two
     * separate sizes in the same request.
     */
    @GET("attendance/getOnePage")
    Observable<CommentEntity> getCommentList(@Query("loginId") String loginId, @Query("attendanceId") String userName, @Query("page") int page,
                                             @Query("pageSize") int pageSize, @Query("twoPageSize") int twoPageSize);

    /**
     * Adds parentId, taken from commentId, to the login and attendance ids, and pages only the
     * entries under that one parent.
     */
    @GET("attendance/getTwoPage")
    Observable<CommentSecondEntity> getCommentSecondList(@Query("loginId") String loginId, @Query("attendanceId") String userName, @Query("parentId") String commentId,
                                                         @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * consumerId and type are plain parts, built by the Retrofit instance's request body
     * converter. Each element of file becomes its own unnamed part and so must carry its own
     * headers. An empty array adds no file parts, but the two named parts are still sent.
     */
    @Multipart
    @POST("upload/uploadImages")
    Observable<UpImageNewStateEntity> targetSignUpIconNew(@Part("consumerId") String id, @Part("type") int type, @Part MultipartBody.Part[] file);

    /**
     * Combines the caller-built map fields with exactly one file part, whereas targetSignUpIconNew
     * takes an array of them.
     */
    @Multipart
    @POST("consumer/uploadAzPic")
    Observable<UpImageStateEntity> targetSignUpIcon(@PartMap HashMap<String, RequestBody> map,
                                                    @Part MultipartBody.Part file);

    /**
     * The four attendance...Fabulous endpoints share this shape: a multipart map goes in, and a
     * String inside BaseResultEntity comes out.
     */
    @Multipart
    @POST("attendance/attendanceFabulous")
    Observable<BaseResultEntity<String>> attendanceFabulous(@PartMap HashMap<String, RequestBody> paramMap);

    /**
     * Mirrors attendanceFabulous on its own path. Nothing here fixes the map keys, so the caller
     * must supply whatever fields this path expects.
     */
    @Multipart
    @POST("attendance/attendanceCancelFabulous")
    Observable<BaseResultEntity<String>> attendanceCancelFabulous(@PartMap HashMap<String, RequestBody> paramMap);

    /**
     * Same contract as attendanceFabulous, pointed at the comment path.
     */
    @Multipart
    @POST("attendance/attendanceCommentFabulous")
    Observable<BaseResultEntity<String>> attendanceCommentFabulous(@PartMap HashMap<String, RequestBody> paramMap);

    /**
     * Takes the same map type as attendanceCommentFabulous, so the same map-building code can feed
     * either.
     */
    @Multipart
    @POST("attendance/attendanceCommentCancelFabulous")
    Observable<BaseResultEntity<String>> attendanceCommentCancelFabulous(@PartMap HashMap<String, RequestBody> paramMap);

    /**
     * A GET carrying only the comment id. The body is parsed into a plain Object, so callers get
     * no typed fields back.
     */
    @GET("attendance/attendanceCommentRemove")
    Observable<Object> attendanceCommentRemove(@Query("id") String id);

    /**
     * Unlike the four endpoints above, the reply is parsed directly into AttendanceEntity with no
     * BaseResultEntity wrapper.
     */
    @Multipart
    @POST("attendance/attendanceComment")
    Observable<AttendanceEntity> attendanceComment(@PartMap HashMap<String, RequestBody> map);

    /**
     * Returns a single RecommendItem rather than a page, keyed by the consumer and attendance ids.
     */
    @GET("base/getSyncData")
    Observable<RecommendItem> getSyncData(@Query("consumerId") String id, @Query("attendanceId") String attendanceId);

    /**
     * The target id is an int here, whereas most other target calls pass ids as strings.
     */
    @GET("target/getDetail")
    Observable<TargetDetailsEntity> getTargetDetailsData(@Query("id") int id);

    /**
     * The bet is sent as a string query value, and the reply is parsed into BetEntity.
     */
    @GET("target/getMakeTargetRate")
    Observable<BetEntity> getRate(@Query("bet") String bet);

    /**
     * target_id goes out as id and alert as reminderTime. The updated details come back wrapped in
     * BaseResultEntity.
     */
    @GET("target/modifyReminderTime")
    Observable<BaseResultEntity<TargetDetailsEntity>> setReminders(@Query("id") int target_id, @Query("reminderTime") String alert);

    /**
     * The value passed as userName is sent as consumerId, and target as targetId.
     */
    @GET("amountDetails/carveUp")
    Observable<carveUpEntity> carveUp(@Query("consumerId") String userName, @Query("targetId") String target);

    /**
     * First of three spay/payOrder declarations, parsing the reply as WXBuildTargetEntity.
     * buildAliTarget and buildZeroTarget parse the same path into other types, so the caller picks
     * the method that matches the fields it put in the map.
     */
    @Multipart
    @POST("spay/payOrder")
    Observable<WXBuildTargetEntity> buildWXTarget(@PartMap HashMap<String, RequestBody> map);

    /******************消息页***********************/

    @GET("news/getMultipleNewsCount")
    Observable<BaseResultEntity<AllMsgCountsEntity>> getMsgCounts(@Query("loginId") String loginId);

    /**
     * curPage is sent under the query name page.
     */
    @GET("systemInfo/getPage")
    Observable<BaseResultEntity<SysMsgDetailsEntity>> getMsgSysDetails(@Query("consumerId") String loginId, @Query("page") int curPage,
                                                                       @Query("pageSize") int pageSize);

    /**
     * Calls follow/follow, the same path as follow, but parses the reply into CommentIsEntity
     * inside BaseResultEntity.
     */
    @GET("follow/follow")
    Observable<BaseResultEntity<CommentIsEntity>> updateCommentState(@Query("consumerId") String id, @Query("followedId") String followID);

    /**
     * Paged with consumerId, page and pageSize, like the other message lists here.
     */
    @GET("base/getAllFabulousPage")
    Observable<BaseResultEntity<PraisedMsgDetailsEntity>> getMsgPraisedDetails(@Query("consumerId") String loginId, @Query("page") int curPage,
                                                                               @Query("pageSize") int pageSize);

    /**
     * curPage again goes out as page, and the reply is parsed into CommentDetailsEntity inside the
     * wrapper.
     */
    @GET("base/getAllCommentPage")
    Observable<BaseResultEntity<CommentDetailsEntity>> getCommentDetails(@Query("consumerId") String loginId, @Query("page") int curPage,
                                                                         @Query("pageSize") int pageSize);

    /**
     * Fetches this message list from together/getNewModuleGatherPage rather than a news/ path.
     */
    @GET("together/getNewModuleGatherPage")
    Observable<BaseResultEntity<GatherMsgDetailsEntity>> getMsgGatherDetails(@Query("consumerId") String loginId, @Query("page") int curPage,
                                                                             @Query("pageSize") int pageSize);

    /**
     * The login id is sent under owner_username, the same key addToUser uses for the owner.
     */
    @GET("im/getFriends")
    Observable<BaseResultEntity<ChatDetailsEntity>> getChatDetails(@Query("owner_username") String loginId);

    /**
     * Sends only consumerId and returns MeUserInfoEntity inside the wrapper.
     */
    @GET("consumer/getMyModuleInfo")
    Observable<BaseResultEntity<MeUserInfoEntity>> getMeUserInfo(@Query("consumerId") String loginId);

    /**
     * The target id is an int here, and the wrapped result is a bare Integer.
     */
    @GET("together/cancelGatherNew")
    Observable<BaseResultEntity<Integer>> getCancelHerTarget(@Query("consumerId") String loginId, @Query("targetId") int id);

    /**
     * Counterpart of getCancelHerTarget, with the same consumerId and int targetId; the wrapped
     * reply is a ZeroEntity.
     */
    @GET("together/gatherTarget")
    Observable<BaseResultEntity<ZeroEntity>> getHerTarget(@Query("consumerId") String loginId, @Query("targetId") int targetId);

    /**
     * First of three spay/getTargetPayStatus declarations. Each sends only orderNo and differs
     * only in how the reply is parsed, here into ZeroEntity.
     */
    @GET("spay/getTargetPayStatus")
    Observable<ZeroEntity> queryTargetPay(@Query("orderNo") String orderNO);

    /**
     * Sends the same request as queryTargetPay, but hands the reply back as a String through the
     * converter chain.
     */
    @GET("spay/getTargetPayStatus")
    Observable<String> queryOrder(@Query("orderNo") String orderNo);

    /**
     * Same spay/payOrder path as buildWXTarget, with the reply parsed into BuildTargetEntity.
     */
    @Multipart
    @POST("spay/payOrder")
    Observable<BuildTargetEntity> buildAliTarget(@PartMap HashMap<String, RequestBody> map);

    /**
     * Third spay/payOrder variant, with the reply parsed into ZeroEntity like queryTargetPay.
     */
    @Multipart
    @POST("spay/payOrder")
    Observable<ZeroEntity> buildZeroTarget(@PartMap HashMap<String, RequestBody> map);

    /**
     * Same status query as queryTargetPay and queryOrder, with the reply parsed into PaySelect.
     */
    @GET("spay/getTargetPayStatus")
    Observable<PaySelect> getTargetPayStatus(@Query("orderNo") String orderNo);

    /**
     * 联系人模块
     **/
    @GET("follow/follow")
    Observable<Object> follow(@Query("consumerId") String userName, @Query("followedId") String friendId);

    /**
     * Shares consumer/cfollow with cancelFollowState but returns an untyped Object. Its
     * counterpart follow uses follow/follow, not consumer/follow.
     */
    @GET("consumer/cfollow")
    Observable<Object> cancelFollow(@Query("consumerId") String userName, @Query("followedId") String friendId);


    /**********************用户信息更新********************************/

    /**
     * 获取个人信息
     *
     * @param id loginId 页面用户唯一标识
     * @return PersonalHeaderEntity~实体类
     */
    @GET("consumer/getPersonalHeadInfo")
    Observable<PersonalHeaderEntity> getPersonalHeadInfo(@Query("loginId") String id, @Query("otherId") String you_id);
    //打卡日期
    @GET("attendance/getAttendanceDate")
    Observable<BaseResultEntity<DateRiLiEntity>> getTargetSignDate(@Query("targetId") int id, @Query("yearMonth") String cur_time);

    /**
     * 关注
     *
     * @param id userName 用户ID
     * @return FollowIsEntity~实体类
     */
    @GET("consumer/follow")
    Observable<BaseResultEntity<FollowIsEntity>> updateFollowState(@Query("consumerId") String id, @Query("followedId") String followID);

    /**
     * Typed counterpart of cancelFollow on the same path. Its pair updateFollowState sends the
     * same two ids to consumer/follow.
     */
    @GET("consumer/cfollow")
    Observable<BaseResultEntity<CancelFollowEntity>> cancelFollowState(@Query("consumerId") String id, @Query("followedId") String followID);

    /**
     * 查看关注详情
     *
     * @return FollowDetailsEntity~实体类
     */
    @Multipart
    @POST("follow/getPage")
    Observable<BaseResultEntity<FollowDetailsEntity>> getFollowDetails(@PartMap HashMap<String, RequestBody> map);

    /**
     * 获取个人信息
     */
    @GET("consumer/get")
    Observable<BaseResultEntity<PersonalDataEntity>> getPersonalData(@Query("consumerId") String id);

    /**
     * 保存个人信息
     */
    @Multipart
    @POST("consumer/uptUserInfo")
    Observable<BaseResultEntity<UpdataPersonalDataEntity>> updatePersonalData(@PartMap HashMap<String, RequestBody> map);

    //黑名单列表
    @GET("blacklist/getPage")
    Observable<BaseResultEntity<BlackListEntity>> getBlackLists(@Query("consumerId") String id, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 移除黑名单
     */
    @GET("blacklist/remove")
    Observable<BaseResultEntity<BlackRemoveEntity>> removeAt(@Query("consumerId") String id, @Query("namelist") String namelist);

    //签到
    @GET("coin/signIn")
    Observable<SignInDataEntity> signIn(@Query("consumerId") String id);

    //获取版本号
    @GET("base/getVersion")
    Observable<BaseResultEntity<AppVersionEntity>> checkAppVersion(@Query("version") String version);

    //获取版本号
    @GET("base/getNewVersion")
    Observable<BaseResultEntity<AppNewVersionEntity>> checkNewAppVersion(@Query("version") String version);

    //查看或显示已转入余额
    @GET("consumer/getNewBalanceInfo")
    Observable<BaseResultEntity<BalanceInfoEntity>> getBalanceInfo(@Query("consumerId") String id);

    //请求提现数据全部数据
    @GET("base/transferApply")
    Observable<BaseResultEntity<TransferApplyEntity>> withDrawal(@Query("consumerId") String id);

    //余额图标界面数据查询接口
    @Multipart
    @POST("news/getBalanceOrCoinPage")
    Observable<BaseResultEntity<BalanceDetailsEntity>> getBalanceDetails(@PartMap HashMap<String, RequestBody> map);

    //签到金币详情接口
    @GET("coin/getCoinInfo")
    Observable<BaseResultEntity<CoinPageInfoEntity>> getCoinPageInfo(@Query("consumerId") String id);

    //签到金币详情分页接口
    @GET("coin/getPage")
    Observable<BaseResultEntity<CoinDetailsEntity>> getCoinDetails(@Query("consumerId") String id, @Query("page") int curPage,
                                                                   @Query("pageSize") int pageSize);

    //物品兑换接口
    @Multipart
    @POST("mall/exchange")
    Observable<BaseResultEntity<TargetExChangeEntity>> setExChangeHoliday(@PartMap HashMap<String, RequestBody> map);

    //审核详情弹框
    @GET("together/getBeGatherConsumerPage")
    Observable<BaseResultEntity<GatherDetailsEntity>> getBGatherDetails(@Query("consumerId") String id, @Query("otherId") String otherId,
                                                                        @Query("page") int curPage, @Query("pageSize") int pageSize);

    /**
     * Same parameters as getBGatherDetails, but calls together/getGatherConsumerPage instead of
     * together/getBeGatherConsumerPage. Both parse the reply into GatherDetailsEntity.
     */
    @GET("together/getGatherConsumerPage")
    Observable<BaseResultEntity<GatherDetailsEntity>> getGatherDetails(@Query("consumerId") String id, @Query("otherId") String otherId,
                                                                       @Query("page") int curPage, @Query("pageSize") int pageSize);

    //添加聊天好友
    @GET("im/saveUser")
    Observable<BaseResultEntity<AddToUserEntity>> addToUser(@Query("owner_username") String owner_username, @Query("friend_username") String friend_username);

    //意见反馈
    @Multipart
    @POST("base/feedback")
    Observable<BaseResultEntity<UpImageNewStateEntity>> feedbackUpData(@Part("consumerId") String id, @Part("content") String content,
                                                                       @Part MultipartBody.Part[] file);

    //通过手机号修改手机号接口
    @POST("base/modifyPhone")
    Observable<BaseResultEntity<ReplacePhoneNumberEntity>> updatePhoneNumber(@Body ReplacePhoneEntity replacePhoneEntity);

    //举报
    @Multipart
    @POST("report/save")
    Observable<Object> dealReport(@PartMap HashMap<String, RequestBody> map, @Part MultipartBody.Part[] files);

    //黑名单接口
    @Multipart
    @POST("blacklist/save")
    Observable<BaseResultEntity<Object>> dealBlacklist(@PartMap HashMap<String, RequestBody> map);

    //校验文本内容
    @GET("base/checkContent")
    Observable<BaseResultEntity<String>> checkContent(@Query("content") String content, @Query("type") int type);

    /**
     * Sends only consumerId and returns SignOutEntity wrapped in BaseResultEntity.
     */
    @GET("consumer/signOut")
    Observable<BaseResultEntity<SignOutEntity>> signOut(@Query("consumerId") String consumerId);
}
