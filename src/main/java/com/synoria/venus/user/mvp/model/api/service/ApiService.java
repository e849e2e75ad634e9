/*
 * Declares the app's HTTP API as a Retrofit interface. Each method maps to a relative path, and
 * each returns an RxJava Observable of a BaseResponse that wraps the typed payload. With
 * Retrofit's RxJava adapter, a request is sent only when that Observable is subscribed. The
 * caller's identity travels in several ways: login puts credentials in a body map, logout uses an
 * access-token header, and the user-info reads take a whole header map. Most other calls take a
 * uid header. Paged lists take query maps and return BaseLoadMore page envelopes.
 */
package com.synoria.venus.user.mvp.model.api.service;

import com.synoria.venus.user.mvp.model.entity.BannerEntity;
import com.synoria.venus.user.mvp.model.entity.BaseLoadMore;
import com.synoria.venus.user.mvp.model.entity.BaseResponse;
import com.synoria.venus.user.mvp.model.entity.BookAddEntity;
import com.synoria.venus.user.mvp.model.entity.BookEntity;
import com.synoria.venus.user.mvp.model.entity.ConfigEntity;
import com.synoria.venus.user.mvp.model.entity.MsgCountEntity;
import com.synoria.venus.user.mvp.model.entity.MsgEntity;
import com.synoria.venus.user.mvp.model.entity.PackDetailEntity;
import com.synoria.venus.user.mvp.model.entity.PackEntity;
import com.synoria.venus.user.mvp.model.entity.PlanDetailEntity;
import com.synoria.venus.user.mvp.model.entity.PlanTotalEntity;
import com.synoria.venus.user.mvp.model.entity.QiniuToken;
import com.synoria.venus.user.mvp.model.entity.ReadInfoEntity;
import com.synoria.venus.user.mvp.model.entity.ScanResultEntity;
import com.synoria.venus.user.mvp.model.entity.SearchEntity;
import com.synoria.venus.user.mvp.model.entity.SummaryEntity;
import com.synoria.venus.user.mvp.model.entity.UserEntity;
import com.synoria.venus.user.mvp.model.entity.UserInfoEntity;
import com.synoria.venus.user.mvp.model.entity.post.BatchAddBookshelfDto;
import com.synoria.venus.user.mvp.model.entity.post.CreateLearnPlanDto;
import com.synoria.venus.user.mvp.model.entity.post.FeedbackDto;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation at runtime. Because the paths have no leading slash, they
 * resolve against the path of the configured base URL.
 */
public interface ApiService {
    // 调用登录
    @POST("api/token/login")
    Observable<BaseResponse<UserEntity>> login(@Body Map<String, String> map);

    // 调用登出
    @POST("api/token/signout")
    Observable<BaseResponse> logout(@Header("access-token") String token);

    // 获取用户信息
    @GET("api/user/info")
    Observable<BaseResponse<UserInfoEntity>> getUserInfo(@HeaderMap Map<String, String> headers);

    /**
     * Like getUserInfo, this takes a caller-built header map rather than a single uid header, so
     * every header it needs must already be in the map.
     */
    @GET("api/user/readInfo")
    Observable<BaseResponse<ReadInfoEntity>> getReadInfo(@HeaderMap Map<String, String> headers);

    // 获取配置
    @GET("api/common/getConfigs")
    Observable<BaseResponse<ConfigEntity>> getAppConfig();

    /**
     * Sends the whole UserInfoEntity as the request body. Unlike the nearby user calls, it
     * declares no identity header of its own.
     */
    @POST("api/user/userInfo")
    Observable<BaseResponse<UserInfoEntity>> editUserInfo(@Body UserInfoEntity user);

    /**
     * Banners come back in the paging envelope even though no page parameters are sent, so the
     * server decides which page and size are returned.
     */
    @GET("api/banner/list")
    Observable<BaseResponse<BaseLoadMore<BannerEntity>>> getBanner();

    /**
     * Takes a query map but returns a plain List rather than a BaseLoadMore envelope, so the
     * caller gets no page count or more flag here.
     */
    @GET("api/books/recommend")
    Observable<BaseResponse<List<BookEntity>>> recommendBooks(@QueryMap Map<String, Object> params, @Header("uid") String uid);

    /**
     * Each map entry becomes a query parameter built from its value's string form; for example, an
     * entry with value 2 is sent as key=2. The result is a page of books plus its paging fields.
     */
    @GET("api/userbook/book/list")
    Observable<BaseResponse<BaseLoadMore<BookEntity>>> bookshelfList(@QueryMap Map<String, Object> params, @Header("uid") String uid);

    // 收藏书籍
    @POST("api/userbook/add")
    Observable<BaseResponse> bookselfAdd(@Body Map<String, String> map, @Header("uid") String uid);

    // 批量添加书籍
    @POST("api/userbook/batch/add")
    Observable<BaseResponse<List<ScanResultEntity>>> bookselfBatchAdd(@Body BatchAddBookshelfDto map, @Header("uid") String uid);

    // 手动添加书籍并加入书架
    @POST("api/userbook/book/add")
    Observable<BaseResponse> bookAdd(@Body BookAddEntity book, @Header("uid") String uid);

    // 取消收藏书籍
    @POST("api/userbook/cancelAdd")
    Observable<BaseResponse> bookselfCancelAdd(@Body Map<String, String> map, @Header("uid") String uid);

    // 获取书籍详情
    @GET("api/books/id/{id}")
    Observable<BaseResponse<BookEntity>> bookDetail(@Path("id") String bookId, @Header("uid") String uid);

    // 获取书籍详情
    @GET("api/books/isbn/{isbn}")
    Observable<BaseResponse<BookEntity>> bookISBN(@Path("isbn") String bookId);

    // 搜索
    @GET("api/search/searchKeyword")
    Observable<BaseResponse<BaseLoadMore<SearchEntity>>> searchKeyword(@QueryMap Map<String, Object> params, @Header("uid") String uid);

    // 获取热搜标签
    @GET("api/search/searchHotWord")
    Observable<BaseResponse<List<String>>> searchHot(@QueryMap Map<String, String> params);

    /**
     * Unlike searchKeyword, this sends no uid header and takes only String values, so the results
     * are not tied to a user.
     */
    @GET("api/books/search")
    Observable<BaseResponse<BaseLoadMore<BookEntity>>> searchBooks(@QueryMap Map<String, String> params);

    // 获取读书计划汇总
    @GET("api/learnplan/total")
    Observable<BaseResponse<PlanTotalEntity>> planTotal(@Header("uid") String uid);

    // 获取读书计划详情
    @GET("api/learnplan/detail/{date}")
    Observable<BaseResponse<List<PlanDetailEntity>>> planDetail(@Path("date") String date, @Header("uid") String uid);

    // 创建计划任务
    @POST("api/learnplan/createPlan")
    Observable<BaseResponse> planCreate(@Body CreateLearnPlanDto params, @Header("uid") String uid);

    // 记录阅读
    @POST("api/userbook/setReadedPage")
    Observable<BaseResponse> setProgress(@Body Map<String, String> map, @Header("uid") String uid);

    /**
     * Fetches a QiniuToken with no parameters and no user header.
     */
    @GET("api/common/getQiniuToken")
    Observable<BaseResponse<QiniuToken>> getQiuToken();

    // 获取图书汇总
    @GET("api/userbook/summary")
    Observable<BaseResponse<SummaryEntity>> bookSummary(@Header("uid") String uid);

    // 获取书单详情
    @GET("api/pack/id/{id}")
    Observable<BaseResponse<PackDetailEntity>> packDetail(@Path("id") String id, @Header("uid") String uid);

    // 提交反馈
    @POST("api/help/feedback")
    Observable<BaseResponse> feedback(@Body FeedbackDto param, @Header("uid") String uid);

    // 获取消息数量
    @GET("api/message/newMessage")
    Observable<BaseResponse<MsgCountEntity>> getMsgCount(@Header("uid") String uid);

    // 获取消息
    @GET("api/message/newList")
    Observable<BaseResponse<List<MsgEntity>>> getMsgList(@Header("uid") String uid);

    // 阅读全部消息
    @POST("api/message/setReadAllMsg")
    Observable<BaseResponse> readAllMsg(@Header("uid") String uid);

    // 书单推荐
    @GET("api/pack/recommend")
    Observable<BaseResponse<BaseLoadMore<PackEntity>>> recommendPack(@QueryMap Map<String, Object> params, @Header("uid") String uid);

    // 获取全部书单
    @GET("api/pack/search")
    Observable<BaseResponse<BaseLoadMore<PackEntity>>> allPacks(@QueryMap Map<String, Object> params);

    // 添加书单
    @POST("api/pack/addToShelf")
    Observable<BaseResponse> addPack(@Body Map<String, String> params, @Header("uid") String uid);

    /**
     * This overload hits a different path from the one below and sends no paging parameters.
     * Retrofit resolves each overloaded method separately, so both can coexist.
     */
    @GET("api/userpack/userPacks")
    Observable<BaseResponse<BaseLoadMore<PackDetailEntity>>> userPackList(@Header("uid") String uid);

    // 我的书单列表
    @GET("api/userpack/search")
    Observable<BaseResponse<BaseLoadMore<PackDetailEntity>>> userPackList(@QueryMap Map<String, Object> params, @Header("uid") String uid);

    // 书籍反馈错误
    @POST("api/help/bookFeedback")
    Observable<BaseResponse> feedbackBook(@Body Map<String, String> params, @Header("uid") String uid);

    /**
     * Reuses SummaryEntity, the same payload type as bookSummary, but for the user's packs rather
     * than books.
     */
    @GET("api/userpack/summary")
    Observable<BaseResponse<SummaryEntity>> packSummary(@Header("uid") String uid);

    // 获取配置参数(行业)
    @GET("api/common/getIndustry")
    Observable<BaseResponse<Map<String, String>>> getIndustry();

    // 获取配置参数(职位)
    @GET("api/common/getPosition")
    Observable<BaseResponse<Map<String, String>>> getPosition();

    // 获取配置参数(教育)
    @GET("api/common/getEducation")
    Observable<BaseResponse<Map<String, String>>> getEducation();
}
