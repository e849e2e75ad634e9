/*
 * Wraps each remote call of ApiRepository in an Rx chain and hands the outcome to the screen that
 * asked for it. Each method builds its request arguments, often a HashMap of parameters plus the
 * stored user's uid, composes the Observable with RxUtils.applySchedulers, and subscribes an
 * RxObserver around an anonymous RxCallBack that writes to the caller's Message. UserManager is
 * the state the methods share: most read getUser() for the uid, logout reads its token, and
 * thirdPartyLogin, updateUserInfo, loadUserInfo, logout and loadConfig write back through saveUser
 * or saveConfig. Some chains pass message.getTarget() as a second argument to applySchedulers and
 * others pass only the presenter, so that choice is per method and should be kept when copying one
 * as a template.
 */
package com.synoria.venus.user.mvp.presenter;

import com.synoria.venus.user.app.rx.RxObserver;
import com.synoria.venus.user.app.rx.RxUtils;
import com.synoria.venus.user.mvp.model.ApiRepository;
import com.synoria.venus.user.mvp.model.entity.BaseLoadMore;
import com.synoria.venus.user.mvp.model.entity.BaseResponse;
import com.synoria.venus.user.mvp.model.entity.BookAddEntity;
import com.synoria.venus.user.mvp.model.entity.ConfigEntity;
import com.synoria.venus.user.mvp.model.entity.QiniuToken;
import com.synoria.venus.user.mvp.model.entity.UserEntity;
import com.synoria.venus.user.mvp.model.entity.UserInfoEntity;
import com.synoria.venus.user.mvp.model.entity.post.BatchAddBookshelfDto;
import com.synoria.venus.user.mvp.model.entity.post.CreateLearnPlanDto;
import com.synoria.venus.user.mvp.model.entity.post.FeedbackDto;
import com.synoria.venus.user.mvp.model.logic.UserManager;

import common.utils.AppUtils;
import me.jessyan.art.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;

/**
 * Presenter that sends each ApiRepository request through RxUtils.applySchedulers and reports back
 * on the Message it is given. Most methods follow one order: on success the response data goes
 * into message.obj and then message.handleMessageToTarget() is called; on failure msg is passed to message.getTarget().showMessage(msg).
 * Every method that reads UserManager.get().getUser() without a check needs a stored user, because
 * the result is dereferenced directly. Only loadRecommendBooks and loadRecommendPacks fall back to
 * an empty uid, and only loadBookDetail and loadPackDetail check isLogin() first.
 */
public class ApiPresenter extends BasePresenter<ApiRepository> {

    /**
     * The ApiRepository comes from the AppComponent's repository manager.
     */
    public ApiPresenter(AppComponent appComponent) {
        // 通过组件中的仓库管理器创建ApiRepository
        super(appComponent.repositoryManager().createRepository(ApiRepository.class));
    }

    /**
     * 获取七牛上传token
     */
    public void fetchQiniuToken(RxObserver.RxCallBack<BaseResponse<QiniuToken>> callBack) {
        // The caller's own RxCallBack is handed straight to RxObserver, so success and failure go
        // to that callback and no Message is involved. This is the only method here that takes a
        // callback instead of a Message, and it reads nothing from UserManager.
        mModel.getQiuToken()
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new RxObserver(callBack));
    }

    public void loadBanner(final Message message){
        // The request takes no arguments and reads nothing from UserManager, so banners can load
        // with no stored user.
        mModel.getBanner()
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Unlike the other loaders, the data is cast to BaseLoadMore and only its
                        // content goes into message.obj. A response whose data is not a BaseLoadMore
                        // throws ClassCastException here, and message.handleMessageToTarget() is never reached.
                        message.obj = ((BaseLoadMore) response.getData()).getContent();
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Every failure branch in this class except loadConfig's only passes msg
                        // to showMessage and does not call handleMessageToTarget. The target is
                        // told the text, but no result arrives through the Message, and the int
                        // code is not used by any failure branch.
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    public void loadRecommendBooks(final Message message, int pageNum){
        Map<String, Object> params = new HashMap<>();
        // Example: pageNum 2 gives params {pageNum=2, pageSize=3}, so each page asks for three
        // recommended books. pageNum is passed on as given, with no check for zero or negative
        // values.
        params.put("pageNum", pageNum);
        params.put("pageSize", 3);
        // The uid argument comes from a short-circuit test. getUid() is read only after
        // AppUtils.isNull has ruled out a missing user, so a null getUser() sends "" instead of
        // throwing. Example: a stored user whose uid is empty also fails the second test and sends
        // "". Only a stored user with a non-empty uid sends that uid.
        mModel.recommendBooks(params, !AppUtils.isNull(UserManager.get().getUser()) && !AppUtils.isEmpty((CharSequence) UserManager.get().getUser().getUid()) ? UserManager.get().getUser().getUid() : "")
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Unlike loadBanner, the whole response data goes into message.obj without a
                        // cast.
                        message.obj = response.getData();
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    /**
     * 编辑用户信息
     * @param message 用于callback
     * @param user 传到后端的用户数据
     */
    public void updateUserInfo(final Message message, UserInfoEntity user) {
        // The UserInfoEntity argument is sent as given. On success it is the response data, not
        // this argument, that ends up in the stored user. This chain passes message.getTarget() to
        // applySchedulers as well as the presenter.
        mModel.editUserInfo(user)
                .compose(RxUtils.applySchedulers(this, message.getTarget()))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse<UserInfoEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserInfoEntity> baseResponse) {
                        // The returned info is merged into the stored user and saved back.
                        // message.obj is not set, so the updated info is held only in the saved
                        // user. If getData() is null, setInfo receives null.
                        UserEntity userEntity = UserManager.get().getUser();
                        // If getUser() returns null, this call throws NullPointerException, and
                        // neither saveUser nor handleMessageToTarget runs.
                        userEntity.setInfo(baseResponse.getData());
                        // setInfo has to run before saveUser so that the object handed to saveUser
                        // already carries the returned info.
                        UserManager.get().saveUser(userEntity);
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    /**
     * 将多本书存入书架
     * @param message callback
     * @param dto 书籍的数据
     */
    public void addBooksToBookshelf(final Message message, BatchAddBookshelfDto dto) {
        // The uid is read when the request is built, before subscribing. With no stored user,
        // getUser().getUid() throws NullPointerException here and no request is made.
        mModel.bookselfBatchAdd(dto, UserManager.get().getUser().getUid())
                .compose(RxUtils.applySchedulers(this, message.getTarget()))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse>() {
                    // The fixed success text is passed before the returned data is stored in
                    // message.obj, and message.handleMessageToTarget() comes last.
                    @Override
                    public void onSuccess(BaseResponse data) {
                        message.getTarget().showMessage("添加成功");
                        message.obj = data.getData();
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    /**
     * 创建学习计划
     * @param message callback
     * @param dto 计划数据
     */
    public void createLearnPlan(final Message message, CreateLearnPlanDto dto) {
        // Unlike addBooksToBookshelf, this chain passes only the presenter to applySchedulers.
        // With no stored user, the getUid() call throws before any request is sent.
        mModel.planCreate(dto, UserManager.get().getUser().getUid())
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // Success carries no data back: only the fixed text is passed, and
                        // message.obj is not set.
                        message.getTarget().showMessage("添加成功");
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    /**
     * 提交反馈
     * @param message callback
     * @param feedbackDto 反馈数据
     */
    public void submitFeedback(final Message message, FeedbackDto feedbackDto) {
        // feedbackDto is sent unchanged together with the uid. On success the response body is not
        // read at all.
        mModel.feedback(feedbackDto, UserManager.get().getUser().getUid())
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // A fixed text is shown and the target is notified. message.obj keeps
                        // whatever it held before.
                        message.getTarget().showMessage("提交反馈成功");
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    /**
     * 添加书包
     * @param message callback
     * @param packId 书包id
     */
    public void addPack(final Message message, String packId) {
        Map<String, String> params = new HashMap<>();
        // The map holds only packId. A null packId is still put in, because HashMap accepts null
        // values, and it is sent as such.
        params.put("packId", packId);
        mModel.addPack(params, UserManager.get().getUser().getUid())
                .compose(RxUtils.applySchedulers(this, message.getTarget()))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // Success carries no data, so message.obj keeps its previous value.
                        message.getTarget().showMessage("添加成功");
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    /**
     * 提交书籍反馈
     * @param message callback
     * @param bookId 书籍id
     * @param info 反馈类型
     */
    public void submitBookFeedback(final Message message, String bookId, String info) {
        Map<String, String> params = new HashMap<>();
        params.put("bookId", bookId);
        // The info argument is sent under the key "type". Example: bookId "b1" with info "2" gives
        // {bookId=b1, type=2}.
        params.put("type", info);
        mModel.feedbackBook(params, UserManager.get().getUser().getUid())
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // As in submitFeedback, success shows a fixed text and leaves message.obj
                        // unchanged.
                        message.getTarget().showMessage("提交反馈成功");
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    /**
     * 搜索书籍
     * @param message callback
     * @param keyword 关键字
     * @param searchType 搜索类型
     * @param pageNum 页号
     */
    public void searchBooks(final Message message, String keyword, String searchType, int pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("type", searchType);
        params.put("pageNum", pageNum);
        // The page size is fixed at 15 and is put into the map as the string "15", while pageNum
        // stays an int. Example: pageNum 1 gives {keyword=…, type=…, pageNum=1, pageSize="15"}.
        params.put("pageSize", "15");
        // Unlike getSearchHint, searching needs a stored user, because getUid() is read without a
        // null check.
        mModel.searchKeyword(params, UserManager.get().getUser().getUid())
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // The whole response data, not an unwrapped content list as in loadBanner,
                        // goes into message.obj.
                        message.obj = data.getData();
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    /**
     * 登录
     * @param message callback
     * @param openId openId
     * @param avatarUrl 用户头像
     * @param sex 用户性别
     * @param nickname 昵称
     */
    public void thirdPartyLogin(final Message message, String openId, String avatarUrl, String sex, String nickname) {
        Map<String, String> params = new HashMap<>();
        // openid is always put, even when openId is null or empty. The next three entries are
        // added only when AppUtils.isEmpty says the value is not empty.
        params.put("openid", openId);
        if (!AppUtils.isEmpty((CharSequence) avatarUrl)) {
            params.put("avatar", avatarUrl);
        }
        if (!AppUtils.isEmpty((CharSequence) sex)) {
            // The sex argument is sent under the key "gender". Example: avatarUrl "", sex "1",
            // nickname "" gives only {openid=…, gender=1}.
            params.put("gender", sex);
        }
        if (!AppUtils.isEmpty((CharSequence) nickname)) {
            params.put("nickname", nickname);
        }
        // Nothing is read from UserManager before this request, so login works with no stored
        // user.
        mModel.login(params)
                .compose(RxUtils.applySchedulers(this, message.getTarget()))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse<UserEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserEntity> data) {
                        // The returned UserEntity replaces the stored user as a whole. It is saved
                        // before the server message is passed on and before message.handleMessageToTarget() runs.
                        UserManager.get().saveUser(data.getData());
                        // Unlike the fixed success texts elsewhere, the text shown here is the
                        // message returned by the server.
                        message.getTarget().showMessage(data.getMsg());
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    /**
     * 获取书架
     * @param message callback
     * @param hideReaded 隐藏已读书籍
     * @param sortType 排序方式
     * @param pageNum 页号
     * @param pageSize 分页尺寸
     */
    public void loadBookshelf(final Message message, boolean hideReaded, String sortType, int pageNum, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // All four values are passed through as the caller gave them. hideReaded is boxed to
        // Boolean, and pageSize is chosen by the caller, unlike the fixed sizes of the recommend
        // loaders.
        params.put("hideReaded", hideReaded);
        params.put("sortType", sortType);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // The uid is read without a null check, so a stored user is required.
        mModel.bookshelfList(params, UserManager.get().getUser().getUid())
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        message.obj = data.getData();
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    /**
     * 获取配置
     * @param message 用于callback
     */
    public void loadConfig(final Message message) {
        // No uid and no user data are read before this request, so config can load before login.
        mModel.getConfig()
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse<ConfigEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<ConfigEntity> baseResponse) {
                        // The config is saved through UserManager before it is put in message.obj,
                        // so the stored copy is already updated by the time message.handleMessageToTarget() runs.
                        UserManager.get().saveConfig(baseResponse.getData());
                        // message.obj and the saved config are the same getData() result. If
                        // getData() is null, both saveConfig and message.obj receive null.
                        message.obj = baseResponse.getData();
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure this calls message.handleMessageToTarget() without passing msg on and without
                        // setting message.obj. A config failure therefore ends the same way as a
                        // success, except that no config is saved and f keeps whatever value it
                        // had before.
                        message.handleMessageToTarget();
                    }
                }));
    }

    /**
     * 获取推荐书包
     * @param message callback
     * @param pageNum 页号
     */
    public void loadRecommendPacks(final Message message, int pageNum){
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        // Example: pageNum 1 gives {pageNum=1, pageSize=6}, so recommended packs come six per
        // page, twice the page size of loadRecommendBooks.
        params.put("pageSize", 6);
        // The same short-circuit uid fallback as in loadRecommendBooks applies: "" is sent unless
        // a stored user with a non-empty uid exists.
        mModel.recommendPack(params, !AppUtils.isNull(UserManager.get().getUser()) && !AppUtils.isEmpty((CharSequence) UserManager.get().getUser().getUid()) ? UserManager.get().getUser().getUid() : "")
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        message.obj = response.getData();
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    /**
     * 获取书籍详情
     * @param message 用于callback
     * @param bookId 书籍id
     */
    public void loadBookDetail(final Message message, String bookId) {
        // getUser() is called only when isLogin() returns true. Otherwise "" is sent as the uid
        // and UserManager's user is not touched. This chain also passes message.getTarget() to
        // applySchedulers.
        mModel.bookDetail(bookId, UserManager.get().isLogin() ? UserManager.get().getUser().getUid(): "")
                .compose(RxUtils.applySchedulers(this, message.getTarget()))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // The book detail data is stored as returned, with no cast, and the target
                        // is notified.
                        message.obj = data.getData();
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    /**
     * 设置阅读进度
     * @param message 用于callback
     * @param bookId 书籍id
     * @param page 页码
     */
    public void setReadProgress(final Message message, String bookId, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("bookId", bookId);
        // page is a String and is sent under "readedPages". Example: bookId "b1", page "12" gives
        // {bookId=b1, readedPages=12}.
        params.put("readedPages", page);
        // A stored user is required, because getUid() is read directly.
        mModel.setProgress(params, UserManager.get().getUser().getUid())
                .compose(RxUtils.applySchedulers(this, message.getTarget()))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // Success shows a fixed text and notifies the target. The response data is
                        // not read.
                        message.getTarget().showMessage("设置进度成功");
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    /**
     * 获取用户的书包
     * @param message callback
     * @param hideReaded 隐藏已读书籍
     * @param sortType 排序方式
     * @param pageNum 页号
     * @param pageSize 页大小
     */
    public void loadUserPacks(final Message message, boolean hideReaded, String sortType, int pageNum, int pageSize){
        Map<String, Object> params = new HashMap<>();
        // The map has the same four keys as in loadBookshelf, but it goes to userPackList, so the
        // same sorting and paging inputs apply to packs.
        params.put("hideReaded", hideReaded);
        params.put("sortType", sortType);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // getUid() is read without a check, so this throws NullPointerException when no user is
        // stored.
        mModel.userPackList(params, UserManager.get().getUser().getUid())
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        message.obj = baseResponse.getData();
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    /**
     * 获取学历列表
     * @param message callback
     */
    public void loadEducation(final Message message){
        // The request has no arguments and needs no stored user.
        mModel.getEducation()
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse>() {
                    // The education list needs no user and stores the whole response data in
                    // message.obj.
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        message.obj = baseResponse.getData();
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    /**
     * 由isbn获取书籍
     * @param message callback
     * @param isbn isbn
     */
    public void loadBookByIsbn(final Message message, String isbn){
        // The isbn is sent as given and no uid is read. This chain passes message.getTarget() to
        // applySchedulers.
        mModel.bookISBN(isbn)
                .compose(RxUtils.applySchedulers(this, message.getTarget()))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The lookup result, whatever shape the response holds, goes into
                        // message.obj unchanged.
                        message.obj = baseResponse.getData();
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    /**
     * 获取行业
     * @param message callback
     */
    public void loadIndustry(final Message message){
        // Like loadEducation and loadPosition, this sends no arguments.
        mModel.getIndustry()
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse>() {
                    // The industry list needs no user and stores the whole response data in
                    // message.obj.
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        message.obj = baseResponse.getData();
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    /**
     * 加入书架
     * @param message 用于callback
     * @param bookId 书籍id
     */
    public void addToBookshelf(final Message message, String bookId) {
        Map<String, String> params = new HashMap<>();
        // The single bookId goes in a map, while addBooksToBookshelf sends a dto instead.
        params.put("bookId", bookId);
        // A stored user is required, because getUid() is read directly.
        mModel.bookselfAdd(params, UserManager.get().getUser().getUid())
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // A fixed text is shown. Unlike addBooksToBookshelf, the response data is
                        // not stored in message.obj.
                        message.getTarget().showMessage("加入成功");
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    /**
     * 手动添加图书并加入书架
     */
    public void addBook(final Message message, BookAddEntity book) {
        // The BookAddEntity and the uid go to bookAdd. A missing stored user throws here before
        // any request.
        mModel.bookAdd(book, UserManager.get().getUser().getUid())
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // Success only notifies the target: no text is shown and message.obj is
                        // not set.
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    /**
     * 获取消息数
     * @param message callback
     */
    public void loadMsgCount(final Message message) {
        // The uid is passed as a direct argument rather than inside a parameter map.
        mModel.getMsgCount(UserManager.get().getUser().getUid())
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The count data is stored as returned for the target to read.
                        message.obj = baseResponse.getData();
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    /**
     * 获取书包详情
     * @param message callback
     * @param packId 书包id
     */
    public void loadPackDetail(final Message message, String packId){
        // The same isLogin() guard as in loadBookDetail applies: "" is sent when it returns false.
        // Unlike loadBookDetail, only the presenter is passed to applySchedulers.
        mModel.packDetail(packId, UserManager.get().isLogin() ? UserManager.get().getUser().getUid(): "")
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        message.obj = response.getData();
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    /**
     * 获取消息列表
     * @param message callback
     */
    public void loadMsgList(final Message message) {
        // The uid is passed directly, and a stored user is required.
        mModel.getMsgList(UserManager.get().getUser().getUid())
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The message list is stored as returned in message.obj.
                        message.obj = baseResponse.getData();
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    /**
     * 获取学习计划详情
     * @param message 用于callback
     * @param planId 计划id
     */
    public void loadPlanDetail(final Message message, String planId){
        // planId and the stored uid are both sent. Without a stored user, this line throws before
        // the request.
        mModel.planDetail(planId, UserManager.get().getUser().getUid())
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The plan detail data is stored as returned.
                        message.obj = baseResponse.getData();
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    /**
     * 获取用户职位
     * @param message 用于callback
     */
    public void loadPosition(final Message message){
        // The request has no arguments and reads nothing from UserManager.
        mModel.getPosition()
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse>() {
                    // The position list needs no user and stores the whole response data in
                    // message.obj.
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        message.obj = baseResponse.getData();
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    /**
     * 获取热搜词汇
     * @param message 用于callback
     * @param keyword 关键字
     */
    public void getSearchHint(final Message message, String keyword){
        Map<String, String> params = new HashMap<>();
        // Only the keyword is sent, and no uid is read, so hints load without a stored user.
        params.put("keyword", keyword);
        mModel.searchHot(params)
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The hint data is stored as returned.
                        message.obj = baseResponse.getData();
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    /**
     * 加载阅读信息
     * @param message 用于callback
     */
    public void loadReadInfo(final Message message){
        Map<String, String> params = new HashMap<>();
        // Here the uid is put in the parameter map under "uid" instead of being passed as a
        // separate argument. A null getUser() throws before the map is sent.
        params.put("uid", UserManager.get().getUser().getUid());
        // This chain passes message.getTarget() to applySchedulers, unlike loadUserInfo.
        mModel.getReadInfo(params)
                .compose(RxUtils.applySchedulers(this, message.getTarget()))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        message.obj = baseResponse.getData();
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    /**
     * 加载用户信息
     * @param message callback
     */
    public void loadUserInfo(final Message message){
        Map<String, String> params = new HashMap<>();
        // The uid goes into the map under "uid", as in loadReadInfo.
        params.put("uid", UserManager.get().getUser().getUid());
        mModel.getUserInfo(params)
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse<UserInfoEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserInfoEntity> baseResponse) {
                        // This is the same merge as in updateUserInfo: the stored user gets the
                        // fresh info and is saved before message.handleMessageToTarget(), and message.obj is left
                        // untouched.
                        UserEntity userEntity = UserManager.get().getUser();
                        userEntity.setInfo(baseResponse.getData());
                        UserManager.get().saveUser(userEntity);
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    /**
     * 登出
     * @param message callback
     */
    public void logout(final Message message){
        // This is the only method that reads the stored user's token instead of its uid. With no
        // stored user, it throws before the request is sent.
        mModel.logout(UserManager.get().getUser().getToken())
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // Only on success is the stored user replaced with a freshly constructed
                        // UserEntity, and this happens before the server text is shown. On failure
                        // the stored user stays as it was.
                        UserManager.get().saveUser(new UserEntity());
                        message.getTarget().showMessage(baseResponse.getMsg());
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    /**
     * 获取书架统计
     * @param message 用于callback
     */
    public void loadBookSummary(final Message message){
        // The uid is passed directly, and a stored user is required.
        mModel.bookSummary(UserManager.get().getUser().getUid())
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The summary data is stored as returned.
                        message.obj = baseResponse.getData();
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    /**
     * 获取书包统计
     * @param message 用于callback
     */
    public void loadPackSummary(final Message message){
        // The uid is passed directly, as in loadBookSummary.
        mModel.packSummary(UserManager.get().getUser().getUid())
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The pack summary data is stored as returned.
                        message.obj = baseResponse.getData();
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    /**
     * 获取学习数据
     * @param message callback
     */
    public void loadPlanTotal(final Message message){
        // The uid is passed directly, and a stored user is required.
        mModel.planTotal(UserManager.get().getUser().getUid())
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The learning data is stored as returned.
                        message.obj = baseResponse.getData();
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }

    /**
     * 全部消息设为已读
     * @param message callback
     */
    public void markAllMsgRead(final Message message){
        // The uid is passed directly. Without a stored user, this line throws and no request is
        // sent.
        mModel.readAllMsg(UserManager.get().getUser().getUid())
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new RxObserver(new RxObserver.RxCallBack<BaseResponse>() {
                    // Success only calls message.handleMessageToTarget(). Nothing is stored in message.obj and no text
                    // is passed.
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        message.handleMessageToTarget();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        message.getTarget().showMessage(msg);
                    }
                }));
    }
}
