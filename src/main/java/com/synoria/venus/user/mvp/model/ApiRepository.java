/*
 * Gives presenters one model object for every backend call the user app makes, each returning an
 * RxJava Observable of a BaseResponse. The constructor obtains an ApiService from the repository
 * manager, and that single service reference is the only state the methods share. Each public
 * method forwards its arguments to the matching service method and hands the resulting Observable
 * straight back. Nothing is subscribed, cached or converted here, so threading, subscription and
 * error handling belong to the caller.
 */
package com.synoria.venus.user.mvp.model;

import com.synoria.venus.user.mvp.model.api.service.ApiService;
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

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;
import me.jessyan.art.mvp.RepositoryManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Implements IModel so the MVP framework can hold it as a model. Every request method is a
 * one-line pass-through with no scheduler, retry, caching or response mapping added, so a caller
 * must pick threads and handle failures on the returned Observable itself.
 */
public class ApiRepository implements IModel {
    /**
     * Assigned only in the constructor and never reassigned in this class. Because it is public,
     * outside code can call the service directly and skip these wrappers.
     */
    public ApiService mApiService;

    // 通过仓库管理器获取接口服务
    public ApiRepository(IRepositoryManager repositoryManager) {
        // The cast throws ClassCastException unless the manager passed in is a RepositoryManager. The service is
        // fetched once here and kept for the life of this object.
        mApiService = ((RepositoryManager) repositoryManager).createRetrofitService
                (ApiService.class);
    }

    /**
     * No cleanup is done, and mApiService stays set, so the wrappers keep working after this is
     * called.
     */
    @Override
    public void onDestroy() {

    }

    /**
     * 用户登录
     *
     * @param map
     * @return
     */
    public Observable<BaseResponse<UserEntity>> login(Map<String, String> map) {
        // The map is forwarded as is, with no key added or checked, so the caller must build the
        // full login map. There is no token argument.
        return mApiService.login(map);
    }

    /**
     * 用户登出
     *
     * @param authToken
     * @return
     */
    public Observable<BaseResponse> logout(String authToken) {
        // The token string is sent unchanged.
        return mApiService.logout(authToken);
    }

    /**
     * 上传反馈信息，注意是用户反馈，不是书籍反馈
     *
     * @param feedbackDto
     * @param authToken
     * @return
     */
    public Observable<BaseResponse> feedback(FeedbackDto feedbackDto, String authToken) {
        // General user feedback sent as a DTO. Book feedback goes through feedbackBook, which
        // takes a token map and a book id instead.
        return mApiService.feedback(feedbackDto, authToken);
    }

    /**
     * 获取用户阅读信息
     *
     * @param authToken
     * @return
     */
    public Observable<BaseResponse<ReadInfoEntity>> getReadInfo(Map<String, String> authToken) {
        // Despite its name, the token arrives as a Map rather than a String. getUserInfo and
        // feedbackBook use the same shape, so the caller must wrap the token in whatever keys the
        // service expects.
        return mApiService.getReadInfo(authToken);
    }

    /**
     * 获取用户图书反馈
     *
     * @param authToken
     * @return
     */
    public Observable<BaseResponse> feedbackBook(Map<String, String> authToken, String bookId) {
        // Argument order is map first, then bookId. Swapping them with a String-token method's
        // order still compiles for neither, since the first type differs.
        return mApiService.feedbackBook(authToken, bookId);
    }

    /**
     * app配置
     *
     * @return
     */
    public Observable<BaseResponse<ConfigEntity>> getConfig() {
        // Delegates to getAppConfig. This is the one wrapper whose name differs from the service
        // method it calls. It takes no token.
        return mApiService.getAppConfig();
    }

    /**
     * 获取用户信息
     *
     * @param authToken
     * @return
     */
    public Observable<BaseResponse<UserInfoEntity>> getUserInfo(Map<String, String> authToken) {
        return mApiService.getUserInfo(authToken);
    }

    /**
     * 修改用户信息
     *
     * @param entity
     * @return
     */
    public Observable<BaseResponse<UserInfoEntity>> editUserInfo(UserInfoEntity entity) {
        // Takes no token argument. The whole entity is sent, and the response payload is typed as
        // UserInfoEntity as well.
        return mApiService.editUserInfo(entity);
    }

    /**
     * 书架列表
     *
     * @return
     */
    public Observable<BaseResponse<BaseLoadMore<BookEntity>>> bookshelfList(Map<String, Object>
                                                                                    params,
                                                                            String authToken) {
        // Map values are Object, so paging values such as an Integer page of 1 pass through
        // without conversion to text. Results come wrapped in BaseLoadMore.
        return mApiService.bookshelfList(params, authToken);
    }

    /**
     * 加入到书架
     *
     * @return
     */
    public Observable<BaseResponse> bookselfAdd(Map<String, String> params, String authToken) {
        // Parameters here must be String-valued, unlike the Object-valued map that bookshelfList
        // takes.
        return mApiService.bookselfAdd(params, authToken);
    }

    /**
     * 手动添加图书并加入书架
     */
    public Observable<BaseResponse> bookAdd(BookAddEntity book, String authToken) {
        // Sends a BookAddEntity built by the caller instead of a params map.
        return mApiService.bookAdd(book, authToken);
    }

    /**
     * 批量加入书架
     *
     * @param params
     * @param authToken
     * @return
     */
    public Observable<BaseResponse<List<ScanResultEntity>>> bookselfBatchAdd
    (BatchAddBookshelfDto params, String authToken) {
        // The response payload is a List of ScanResultEntity for the whole batch, not a bare
        // BaseResponse like the single-book add.
        return mApiService.bookselfBatchAdd(params, authToken);
    }

    /**
     * 取消加入书架
     *
     * @return
     */
    public Observable<BaseResponse> bookselfCancelAdd(Map<String, String> params, String authToken) {
        // Has the same parameter types as bookselfAdd.
        return mApiService.bookselfCancelAdd(params, authToken);
    }

    /**
     * 阅读图书详情
     *
     * @param bookId
     * @return
     */
    public Observable<BaseResponse<BookEntity>> bookDetail(String bookId, String authToken) {
        // The book id comes first, then the token.
        return mApiService.bookDetail(bookId, authToken);
    }

    /**
     * 获取书架统计信息
     *
     * @param authToken
     * @return
     */
    public Observable<BaseResponse<SummaryEntity>> bookSummary(String authToken) {
        // Returns the same SummaryEntity type as packSummary. This one is keyed only by the token,
        // while packSummary is keyed only by a pack id.
        return mApiService.bookSummary(authToken);
    }

    /**
     * 获取用户未阅读的信息
     *
     * @param authToken
     * @return
     */
    public Observable<BaseResponse<MsgCountEntity>> getMsgCount(String authToken) {
        // Returns a count entity and not the messages themselves. getMsgList fetches the messages.
        return mApiService.getMsgCount(authToken);
    }

    /**
     * 获取消息列表
     *
     * @param authToken
     * @return
     */
    public Observable<BaseResponse<List<MsgEntity>>> getMsgList(String authToken) {
        // Payload is a plain List with no BaseLoadMore wrapper, so no paging arguments can be
        // passed here.
        return mApiService.getMsgList(authToken);
    }

    /**
     * 读取全部消息
     *
     * @param authToken
     * @return
     */
    public Observable<BaseResponse> readAllMsg(String authToken) {
        // The response has no typed payload, so only the BaseResponse fields are available to the
        // caller.
        return mApiService.readAllMsg(authToken);
    }

    /**
     * 获取七牛云token
     *
     * @return
     */
    public Observable<BaseResponse<QiniuToken>> getQiuToken() {
        // Takes no auth token. The returned QiniuToken is the only upload credential fetched in
        // this class.
        return mApiService.getQiuToken();
    }

    /**
     * 学历列表
     *
     * @return
     */
    public Observable<BaseResponse<Map<String, String>>> getEducation() {
        // Returns a String-to-String map and takes no arguments. getPosition and getIndustry have
        // the same shape.
        return mApiService.getEducation();
    }

    /**
     * 职位列表
     *
     * @return
     */
    public Observable<BaseResponse<Map<String, String>>> getPosition() {
        // Same no-argument, String-map shape as getEducation.
        return mApiService.getPosition();
    }

    /**
     * 设置进度
     *
     * @param params
     * @param authToken
     * @return
     */
    public Observable<BaseResponse> setProgress(Map<String, String> params, String authToken) {
        // Progress values must be given as strings, because the map is String-valued.
        return mApiService.setProgress(params, authToken);
    }

    /**
     * 轮播图
     *
     * @return
     */
    public Observable<BaseResponse<BaseLoadMore<BannerEntity>>> getBanner() {
        // Typed with the BaseLoadMore paging wrapper, but it takes no parameters, so no page can
        // be chosen from here.
        return mApiService.getBanner();
    }

    /**
     * 行业列表
     *
     * @return
     */
    public Observable<BaseResponse<Map<String, String>>> getIndustry() {
        // Same no-argument, String-map shape as getEducation.
        return mApiService.getIndustry();
    }

    /**
     * 我的知识包列表
     *
     * @param authToken
     * @return
     */
    public Observable<BaseResponse<BaseLoadMore<PackDetailEntity>>> userPackList(String authToken) {
        // The overload that takes only the token and no query map.
        return mApiService.userPackList(authToken);
    }

    /**
     * 知识包列表
     *
     * @param authToken
     * @return
     */
    public Observable<BaseResponse<BaseLoadMore<PackDetailEntity>>> userPackList(Map<String,
            Object> param, String
                                                                                         authToken) {
        // The overload with an Object-valued query map. Both overloads return the same paged
        // PackDetailEntity type.
        return mApiService.userPackList(param, authToken);
    }

    /**
     * ISBN码搜索书籍
     *
     * @param isbn
     * @return
     */
    public Observable<BaseResponse<BookEntity>> bookISBN(String isbn) {
        // No token is sent. The isbn string is forwarded without format checks.
        return mApiService.bookISBN(isbn);
    }

    /**
     * 创建计划
     *
     * @param param
     * @param authToken
     * @return
     */
    public Observable<BaseResponse> planCreate(CreateLearnPlanDto param, String authToken) {
        // Sends the DTO as built by the caller, with no validation here.
        return mApiService.planCreate(param, authToken);
    }

    /**
     * 知识详情
     *
     * @param packId
     * @return
     */
    public Observable<BaseResponse<PackDetailEntity>> packDetail(String packId, String authToken) {
        // Pack id first, then token, the same order as bookDetail.
        return mApiService.packDetail(packId, authToken);
    }

    /**
     * 知识包的总结
     *
     * @param packId
     * @return
     */
    public Observable<BaseResponse<SummaryEntity>> packSummary(String packId) {
        // Takes no token, unlike packDetail.
        return mApiService.packSummary(packId);
    }

    /**
     * 添加知识包到
     *
     * @param params
     * @param authToken
     * @return
     */
    public Observable<BaseResponse> addPack(Map<String, String> params, String authToken) {
        // String-valued params plus the token, the same shape as bookselfAdd.
        return mApiService.addPack(params, authToken);
    }

    /**
     * 获取搜索热词
     *
     * @param params
     * @return
     */
    public Observable<BaseResponse<List<String>>> searchHot(Map<String, String> params) {
        // Payload is a plain list of strings, and no token is sent.
        return mApiService.searchHot(params);
    }

    /**
     * 模糊匹配搜索
     *
     * @param params
     * @return
     */
    public Observable<BaseResponse<BaseLoadMore<BookEntity>>> searchBooks(Map<String, String>
                                                                                  params) {
        // String-valued map and no token. searchKeyword instead takes an Object map plus a token
        // and returns SearchEntity pages.
        return mApiService.searchBooks(params);
    }

    /**
     * 推荐知识包
     *
     * @param params
     * @param authToken
     * @return
     */
    public Observable<BaseResponse<BaseLoadMore<PackEntity>>> recommendPack(Map<String, Object>
                                                                                    params, String
                                                                                    authToken) {
        // Paged with BaseLoadMore, unlike recommendBooks, which returns a plain list.
        return mApiService.recommendPack(params, authToken);
    }

    /**
     * 获取全部知识包
     *
     * @param params
     * @return
     */
    public Observable<BaseResponse<BaseLoadMore<PackEntity>>> allPacks(Map<String, Object>
                                                                               params) {
        // The only pack listing here that sends no token.
        return mApiService.allPacks(params);
    }

    /**
     * 计划详情
     *
     * @param type
     * @param authToken
     * @return
     */
    public Observable<BaseResponse<List<PlanDetailEntity>>> planDetail(String type, String
            authToken) {
        // The type string is forwarded unchecked. The payload is a List of PlanDetailEntity rather
        // than a single entity.
        return mApiService.planDetail(type, authToken);
    }

    /**
     * 获取用户所有计划总结
     *
     * @param authToken
     * @return
     */
    public Observable<BaseResponse<PlanTotalEntity>> planTotal(String authToken) {
        // Token-only call returning one PlanTotalEntity.
        return mApiService.planTotal(authToken);
    }

    /**
     * 获取用户推荐的书籍
     *
     * @param authToken
     * @return
     */
    public Observable<BaseResponse<List<BookEntity>>> recommendBooks(Map<String, Object> params,
                                                                     String authToken) {
        // Although it accepts a params map, the payload is a plain List with no BaseLoadMore
        // paging wrapper.
        return mApiService.recommendBooks(params, authToken);
    }

    /**
     * 搜索与关键字相关的书籍
     *
     * @param params
     * @param authToken
     * @return
     */
    public Observable<BaseResponse<BaseLoadMore<SearchEntity>>> searchKeyword(Map<String, Object>
                                                                                      params,
                                                                              String authToken) {
        // Object-valued map plus token. Results are paged SearchEntity items, not BookEntity as in
        // searchBooks.
        return mApiService.searchKeyword(params, authToken);
    }
}
