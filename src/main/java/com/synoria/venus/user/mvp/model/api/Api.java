package com.synoria.venus.user.mvp.model.api;

/**
 * Interface fields are implicitly public static final, and these string constants are inlined into
 * callers at compile time. Changing a path means the callers must be rebuilt too.
 */
public interface Api {

    // app 配置接口
    String APP_CONFIG = "api/common/getConfigs";

    //// 模块 登录、注册 /////

    // 登录
    String LOGIN = "api/token/login";
    // 登出
    String LOGOUT = "api/token/signout";

    /////  模块  书籍相关   //////

    // 获取信息
    String GET_USERINFO = "api/user/info";
    // 修改信息
    String EDIT_USERINFO = "api/user/userInfo";
    // 获取阅读信息
    String GET_READINFO = "api/user/readInfo";
    // 书籍搜索
    String BOOKS_SEARCH = "api/books/search";
    // 添加到书架
    String BOOKSHELF_ADD = "api/userbook/add";
    // 图书反馈
    String FEEDBACK_BOOK = "api/help/bookFeedback";
    // 设置进度
    String BOOKSHELF_SET_PROGRESS = "api/userbook/setReadedPage";
    // 图书推荐
    String BOOKS_RECOMMEND = "api/books/recommend";
    // 图书详情
    String BOOKS_DETAIL = "api/books/id";
    // 取消加入书架
    String BOOKSHELF_CANCEL_ADD = "api/userbook/cancelAdd";
    // 书架统计信息
    String BOOKSHELF_SUMMARY = "api/userbook/summary";
    // 书架列表
    String BOOKSHELF_LIST = "api/userbook/book/list";
    // ISBN查询图书
    String BOOKS_ISBN = "api/books/isbn";
    // 图书批量添加
    String BOOKSHELF_BATCH_ADD = "api/userbook/batch/add";

    //////   模块  知识包相关  //////

    // 添加知识包
    String PACK_ADD = "api/pack/addToShelf";
    // 知识包推荐
    String PACK_RECOMMEND = "api/pack/recommend";
    // 知识包详情
    String PACK_DETAIL = "api/pack/id";
    // 知识包搜索
    String PACK_SEARCH = "api/pack/search";
    // 知识包总结
    String PACK_SUMMARY = "api/pack/summary";

    //////   模块  我的知识   //////

    // 用户知识包列表
    String USERPACK_LIST = "api/userpack/userPacks";
    // 用户知识包搜索
    String USERPACK_SEARCH = "api/userpack/search";
    // 用户知识包总结
    String USERPACK_SUMMARY = "api/userpack/summary";

    //////   模块 帮助中心  //////

    // 用户反馈
    String FEEDBACK = "api/help/feedback";

    //////   模块  消息通知  //////

    // 消息通知数量
    String GET_MSG_COUNT = "api/message/newMessage";
    // 消息通知列表
    String GET_MSG = "api/message/newList";
    // 读取全部通知
    String READ_ALL_MSG = "api/message/setReadAllMsg";

    //////   模块  数据库接口  //////

    // 学历
    String EDUCATION = "api/common/getEducation";
    // 职业
    String POSITION = "api/common/getPosition";
    // 行业
    String INDUSTRY = "api/common/getIndustry";

    // Banner
    String GET_BANNER = "api/banner/list";

    //七牛云上传凭证
    String QINIU_TOKEN = "api/common/getQiniuToken";

    //////    模块  计划  //////

    // 创建学习计划
    String PLAN_CREATE = "api/learnplan/createPlan";

    // 获取学习计划
    String PLAN_DETAIL = "api/learnplan/detail";

    // 学习计划总结
    String PLAN_TOTAL = "api/learnplan/total";

    ////    模块  搜索  /////

    // 搜索关键字
    String SEARCH_KEYWORD = "api/search/searchKeyword";
    // 搜索热词
    String SEARCH_HOTWORD = "api/search/searchHotWord";

}
