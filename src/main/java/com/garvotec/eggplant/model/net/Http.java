/*
 * Holds one shared Retrofit-backed client for the app's REST API and exposes one wrapper method
 * per endpoint, each delivering the result to a caller-supplied RxJava Observer on the Android
 * main thread. The private constructor builds an OkHttp client with a disk cache, an interceptor
 * that adds channel-dependent headers and cache rules, and timeouts, then creates the Api service
 * that every wrapper uses. Wrappers follow one of three token patterns: isGoLogin opens the login
 * screen and skips the call when no token is stored, isLogin skips silently, and the rest read
 * SPUtil.getToken() directly and send whatever it returns. Every request goes through sub, which
 * fixes the threading.
 */
package com.garvotec.eggplant.model.net;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.garvotec.eggplant.activity.LoginActivity;
import com.garvotec.eggplant.base.App;
import com.garvotec.eggplant.config.AppChanel;
import com.garvotec.eggplant.config.C;
import com.garvotec.eggplant.model.entity.AccountSafeEntity;
import com.garvotec.eggplant.model.entity.AdEntity;
import com.garvotec.eggplant.model.entity.BannerEntity;
import com.garvotec.eggplant.model.entity.BoughtEntity;
import com.garvotec.eggplant.model.entity.CategoryEntity;
import com.garvotec.eggplant.model.entity.CircleCategoryEntity;
import com.garvotec.eggplant.model.entity.CircleMsgEntity;
import com.garvotec.eggplant.model.entity.ComicChapterEntity;
import com.garvotec.eggplant.model.entity.ComicContentEntity;
import com.garvotec.eggplant.model.entity.ComicThemeEntity;
import com.garvotec.eggplant.model.entity.CommentDetailEntity;
import com.garvotec.eggplant.model.entity.CommentEntity;
import com.garvotec.eggplant.model.entity.FansEntity;
import com.garvotec.eggplant.model.entity.HomeMultipleItem;
import com.garvotec.eggplant.model.entity.HomeTopicEntity;
import com.garvotec.eggplant.model.entity.MessageEntity;
import com.garvotec.eggplant.model.entity.PayProductEntity;
import com.garvotec.eggplant.model.entity.PayWayEntity;
import com.garvotec.eggplant.model.entity.RechangeHelpEntity;
import com.garvotec.eggplant.model.entity.RechangeRecordEntity;
import com.garvotec.eggplant.model.entity.ReportContentEntity;
import com.garvotec.eggplant.model.entity.ReportTypeBean;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.ResultListBean;
import com.garvotec.eggplant.model.entity.RoofPlacementEntity;
import com.garvotec.eggplant.model.entity.SearchAllEntity;
import com.garvotec.eggplant.model.entity.SelfCenterEntity;
import com.garvotec.eggplant.model.entity.SignEntity;
import com.garvotec.eggplant.model.entity.TopicBannerEntity;
import com.garvotec.eggplant.model.entity.TopicDetailEntity;
import com.garvotec.eggplant.model.entity.TopicEntity;
import com.garvotec.eggplant.model.entity.UserEntity;
import com.garvotec.eggplant.model.entity.UserHomeEntity;
import com.garvotec.eggplant.model.entity.VersionEntity;
import com.garvotec.eggplant.model.entity.VipPrivilegeEntity;
import com.garvotec.eggplant.model.entity.WalletEntity;
import com.garvotec.eggplant.model.entity.WorkEntity;
import com.garvotec.eggplant.util.BooActivityManager;
import com.garvotec.eggplant.util.CommonUtils;
import com.garvotec.eggplant.util.DeviceIdUtil;
import com.garvotec.eggplant.util.IPAddressUtils;
import com.garvotec.eggplant.util.LogUtil;
import com.garvotec.eggplant.util.NetworkUtils;
import com.garvotec.eggplant.util.ResponseConverterFactory;
import com.garvotec.eggplant.util.SPUtil;
import com.garvotec.eggplant.util.ToastUtil;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class Http {
    public static final String A = "<div class=\"info\">\\s*<div>\\s*<h2>\\s*[\\s\\S]+</a></h2>[\\s\\S]*</h1></div>\\s*</div>";

    /**
     * Copy of the stored token, refreshed by each isGoLogin or isLogin call; wrappers that run one
     * of those checks then pass this field, so the check must come before the service call in the
     * same method, and the field is shared by every caller of the singleton.
     */
    private String token;


    /**
     * Initialization-on-demand holder: the JVM creates INSTANCE when getInstance first touches
     * this class, so the constructor runs once, lazily, and class loading makes that thread-safe.
     */
    private static class SingletonHolder {
        private static final Http INSTANCE = new Http();
    }


    public static Http getInstance() {
        return Http.SingletonHolder.INSTANCE;
    }

    /**
     * Created once in the constructor; every public method below builds its Observable from this
     * proxy.
     */
    private Api service;

    /**
     * Runs on the first getInstance call and reads App.getApp(), so the application object must
     * already be set up by then.
     */
    private Http() {

        OkHttpClient.Builder builder = ProgressManager.getInstance().with(new OkHttpClient.Builder());

        // getExternalCacheDir can return null when shared storage is unavailable, in which case
        // the internal cache directory is used instead.
        File file = App.getApp().getExternalCacheDir();
        if (file == null)
            file = App.getApp().getCacheDir();
        // Response cache in an "http-cache" subfolder, capped at 1024 * 1024 * 5 = 5,242,880
        // bytes; the Cache-Control values set in the interceptor below decide when entries from it
        // are used.
        Cache cache = new Cache(new File(file, "http-cache"), 1024 * 1024 * 5);

        // Application interceptor: runs once per call before the cache and network, so both the
        // added headers and the Cache-Control it sets reach OkHttp's cache logic.
        builder.cache(cache)
                .addInterceptor(chain -> {

                    Request request;
                    // Only when the HAPPY channel value is "1" do requests carry the device and
                    // signature headers; otherwise only the Connection header is added.
                    if ("1".equals(AppChanel.HAPPY.getValue())) {
                        String deviceId = DeviceIdUtil.getDeviceId(App.getContext());
                        String ip = IPAddressUtils.getIpAddress(App.getContext());
                        String time = CommonUtils.getTimestamp();
                        // The sign header is computed from the same ip, time and deviceId values
                        // sent in the other headers, so all four must come from this single pass
                        // to stay consistent with each other.
                        String sign = CommonUtils.getSign(ip, time, deviceId);
                        SPUtil.getUser();
                        // addHeader appends rather than replaces, so a header that an Api method
                        // already sets under the same name would be sent twice.
                        request = chain.request()
                                .newBuilder()
                                .addHeader("Connection", "close")
                                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                                .addHeader("uuid", deviceId)
                                .addHeader("timestamp", time)
                                .addHeader("ip", ip)
                                .addHeader("platform", "1")
                                .addHeader("sign", sign)
                                .build();
                    } else {
                        // Other channels send no uuid, timestamp, ip, platform or sign headers.
                        request = chain.request()
                                .newBuilder()
                                .addHeader("Connection", "close")
                                .build();
                    }

                    CacheControl.Builder cacheBuilder = new CacheControl.Builder();

                    // Online, a cached response up to 60 seconds old is used, and the request also
                    // accepts one that is up to 120 seconds stale.
                    if (NetworkUtils.isConnected()) {
                        //网络可用的情况下，理解为先从缓存获取数据，如果获取不到，那么发送网络请求
                        cacheBuilder.maxAge(60, TimeUnit.SECONDS)
                                .maxStale(120, TimeUnit.SECONDS)
                        ;
                    } else {
                        //网络不可用的情况下，理解为从缓存中获取
                        ToastUtil.getInstance().show("网络无法连接，请检测网络");
                        // Offline, any cached copy up to 7 days stale is accepted and onlyIfCached
                        // stops OkHttp from touching the network; with no cached copy OkHttp
                        // answers with a 504 response instead. The toast above is shown once for
                        // every request made while offline.
                        cacheBuilder.maxStale(7, TimeUnit.DAYS)
                                .onlyIfCached();
                    }

                    // Rebuilt from the header-bearing request so the Cache-Control from
                    // cacheBuilder is set on top of the headers added above.
                    Request request1 = request.newBuilder()
                            .cacheControl(cacheBuilder.build())
                            .build();

                    // The response is passed back as-is; this interceptor makes no change to
                    // responses.
                    Response originalResponse = chain.proceed(request1);


                    return originalResponse;

                })
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS);

        // Uses the client configured above, with connect and read timeouts of 30 seconds and a
        // 120-second write timeout, which gives the multipart uploads below more time to send
        // their bodies. ResponseConverterFactory turns response bodies into the Result types and
        // RxJava2CallAdapterFactory lets Api methods return Observables.
        Retrofit retrofit = new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(ResponseConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://api.comics.example/")
                .build();
        // Retrofit generates the Api implementation from its annotated interface; the proxy is
        // kept and reused for every request.
        service = retrofit.create(Api.class);


    }

    /**
     * Returns true when no token is stored, after opening LoginActivity from the current
     * foreground activity; callers then return early, so their observer gets no event at all. When
     * it returns false the token field holds a non-null token.
     */
    private boolean isGoLogin() {
        token = SPUtil.getToken();
        if (token == null) {
            LoginActivity.start(BooActivityManager.getInstance().currentActivity());
            return true;
        }
        return false;
    }

    /**
     * Same token read as isGoLogin without opening the login screen; callers that use it skip the
     * request silently when logged out.
     */
    private boolean isLogin() {
        token = SPUtil.getToken();
        return token != null;
    }

    /**
     * 切换线程并订阅请求，订阅出错时打印堆栈
     *
     * @param observable
     * @param observer
     * @param <T>
     */
    private <T> void sub(Observable<T> observable, Observer<T> observer) {

        // Network work runs on the io scheduler and the observer receives onNext, onError and
        // onComplete on the main thread, so observers may touch views directly.
        try {
            observable.subscribeOn(Schedulers.io())// 请求在后台线程中执行
                    .unsubscribeOn(Schedulers.io())// 取消在后台线程中执行
                    .observeOn(AndroidSchedulers.mainThread())// 响应数据和事件结果的变换在UI线程中执行
                    .subscribe(observer);
        } catch (Exception e) {
            // Only exceptions thrown synchronously while subscribing end up here; failures of the
            // request itself reach the observer's onError instead.
            e.printStackTrace();
        }
    }

    /*获取首页推荐列表*/
    public void getHomeRecommends(Observer<Result<List<HomeMultipleItem>>> subscriber) {
        sub(service.getHomeRecommends(), subscriber);
    }

    public void getGuessYouLike(Observer<Result<List<HomeMultipleItem>>> subscriber) {
        sub(service.getGuessYouLike(), subscriber);
    }

    /*获取热搜*/
    public void getHotSearch(Observer<Result<ResultListBean<List<WorkEntity>>>> subscriber) {
        sub(service.getHotSearch(), subscriber);
    }

    /**
     * searchComic and searchArticle call endpoints of the same shape and differ in the fixed third
     * argument, 1 here and 2 below, and in the result type; neither checks login.
     */
    public void searchComic(String keyword, int page, Observer<Result<ResultListBean<List<WorkEntity>>>> subscriber) {
        sub(service.searchComic(SPUtil.getToken(), keyword, 1, page), subscriber);
    }

    public void searchArticle(String keyword, int page, Observer<Result<ResultListBean<List<CircleMsgEntity>>>> subscriber) {
        sub(service.searchArticle(SPUtil.getToken(), keyword, 2, page), subscriber);
    }

    //检索全部
    public void searchAll(String keyword, Observer<Result<SearchAllEntity>> subscriber) {
        sub(service.searchAll(SPUtil.getToken(), keyword), subscriber);
    }

    /*根据分类搜索*/
    public void getThisCategoryWork(int page, int size, int category_id, int status, int type
            , Observer<Result<List<WorkEntity>>> subscriber) {
        // Arguments are forwarded unchanged in the same order: page, size, category, status, type.
        sub(service.getThisCategoryWork(page, size, category_id, status, type), subscriber);
    }

    /*漫画轮播图*/
    public void getIndexBanner(Observer<Result<List<BannerEntity>>> subscriber) {
        sub(service.getIndexBanner(), subscriber);
    }

    /*漫画分类列表*/
    public void getCategories(Observer<Result<List<CategoryEntity>>> subscriber) {
        sub(service.getCategories(), subscriber);
    }

    /*作品列表*/
    public void getWorkList(int currentPage, int size, Observer<Result<List<WorkEntity>>> subscriber) {
        // Backed by the service's getRecommendList endpoint; currentPage and size are passed
        // straight through.
        sub(service.getRecommendList(currentPage, size), subscriber);
    }

    /*获取分享地址*/
    public void getShareUrl(Observer<Result<String>> subscriber) {
        sub(service.getShareUrl(), subscriber);
    }

    /*章节列表*/
    public void getChapterList(int work_id, Observer<Result<List<ComicChapterEntity>>> subscriber) {
        sub(service.getChapterList(work_id), subscriber);
    }

    /*获取作品基本信息*/
    public void getWorkInfo(int workId, Observer<Result<ComicThemeEntity>> subscriber) {
        sub(service.getWorkInfo(workId), subscriber);
    }

    /**
     * module selects which ad is returned; no token is sent.
     */
    public void getAd(int module, Observer<Result<AdEntity>> subscriber) {
        sub(service.getAd(module), subscriber);
    }

    /*图片流*/
    public void getChapterDetail(int work_id, int chapter_id, Observer<Result<ComicContentEntity>> subscriber) {
        // Under the EGGPLANT channel "1" the request carries no token. Otherwise it sends the
        // currently stored token.
        sub("1".equals(AppChanel.EGGPLANT.getValue()) ? service.getChapterDetail(work_id, chapter_id)
                : service.getChapterDetail(SPUtil.getToken(), work_id, chapter_id), subscriber);

    }

    /*赞助漫画*/
    public void postPay(int num, int pay_channel_id, int work_id, Observer<Result<String>> subscriber) {
        // Requires a stored token: when logged out the login screen opens and the observer is
        // never called.
        if (isGoLogin()) return;
        sub(service.postPay(token, num, pay_channel_id, work_id), subscriber);
    }

    /*获取充值流水*/
    public void getOrderList(int page, Observer<Result<List<RechangeRecordEntity>>> subscriber) {
        // Uses isLogin, so a logged-out user gets no request, no login screen and no callback.
        if (!isLogin()) return;
        sub(service.getOrderList(token, page), subscriber);
    }

    /*获取充值帮助*/
    public void getRechangeHelp(Observer<Result<RechangeHelpEntity>> subscriber) {
        if (!isLogin()) return;
        sub(service.getRechangeHelp(token), subscriber);
    }

    /*漫画分类详情页的推荐位：*/
    public void postRoofPlacement(int id, Observer<Result<List<RoofPlacementEntity>>> subscriber) {
        // Despite the post prefix this calls the service's getRoofPlacement endpoint with the
        // given id.
        sub(service.getRoofPlacement(id), subscriber);
    }


    /*获取广场话题列表*/
    public void getHomeTopicList(Observer<Result<List<HomeTopicEntity>>> subscriber) {
        sub(service.getTopicHomeData(), subscriber);
    }

    /*获取话题列表*/
    public void getTopicList(Observer<Result<List<TopicEntity>>> subscriber) {
        sub(service.getTopicList(), subscriber);
    }

    /*获取话题详情*/
    public void getTopic(int page, int dynamic_num, int leiking, Observer<Result<TopicDetailEntity>> observer) {
        // Uses the token-taking getTopicList overload, not the no-argument one used by
        // getTopicList above; all three int parameters are sent as strings, e.g. page 2 becomes
        // "2".
        sub(service.getTopicList(SPUtil.getToken(), String.valueOf(page), String.valueOf(dynamic_num), String.valueOf(leiking)), observer);
    }

    /*获取自己的作品*/
    public void getOwnWorks(Observer<Result<List<WorkEntity>>> subscriber) {
        // Fetches the logged-in user's own works, so logged-out callers are sent to login first.
        if (isGoLogin()) return;
        sub(service.getOwnWorks(token), subscriber);
    }

    /*获取轮播图*/
    public void getTopicBanner(Observer<Result<List<TopicBannerEntity>>> subscriber) {
        // Sends the currently stored token.
        sub(service.getTopicBanner(SPUtil.getToken()), subscriber);
    }

    /*取消关注话题*/
    public void postCancelTopic(int topic_id, Observer<Result> subscriber) {
        if (isGoLogin()) return;
        sub(service.postCancelTopic(token, topic_id), subscriber);
    }

    /*获取文章详情*/
    public void getArticleDetails(int topic_type, int topic_id, Observer<Result<CircleMsgEntity>> subscriber) {
        // No login check; a logged-out caller sends whatever SPUtil.getToken() returns.
        sub(service.getArticleDetails(SPUtil.getToken(), topic_type, topic_id), subscriber);
    }

    /*留言*/
    public void postComment(int topic_type, int topic_id, String content, Observer<Result> subscriber) {
        if (isGoLogin()) return;
        sub(service.postComment(token, topic_type, topic_id, content), subscriber);
    }

    /*点赞文章话题*/
    public void postArticleGood(int topic_type, int topic_id, Observer<Result> subscriber) {
        if (isGoLogin()) return;
        sub(service.postArticleGood(token, topic_type, topic_id), subscriber);
    }

    /*点赞文章评论*/
    public void postArticleCommentGood(int topic_type, int topic_id, Observer<Result> subscriber) {
        if (isGoLogin()) return;
        sub(service.postArticleCommentGood(token, topic_type, topic_id), subscriber);
    }

    /*新增文章播放*/
    public void postAddPlayNum(int work_id, Observer<Result> subscriber) {
        // Sends only the work id, without any token.
        sub(service.postAddPlayNum(work_id), subscriber);
    }

    /*购买文章*/
    public void postBuyArticle(int id, Observer<Result> subscriber) {
        // Unlike the other purchase wrapper postBuyChapter, this one makes no login check and
        // reads the token directly.
        sub(service.postBuyArticle(SPUtil.getToken(), id), subscriber);
    }

    /*获取文章基本价格*/
    public void getArticlePrice(Observer<Result<ComicContentEntity.PriceBean>> subscriber) {
        sub(service.getArticlePrice(SPUtil.getToken()), subscriber);
    }

    /*获取广场文章列表*/
    public void getCircleList(int leiking, int page, Observer<Result<ResultListBean<List<CircleMsgEntity>>>> subscriber) {
        // Category 6 is routed to the user's own article list, which needs login, with page
        // forwarded. Every other value goes to the public list with page and category as strings;
        // for example leiking 3, page 2 calls getCircleList(token, "2", "3").
        if (leiking != 6) sub(service.getCircleList(SPUtil.getToken(), String.valueOf(page), String.valueOf(leiking)), subscriber);
        else {
            if (isGoLogin()) return;
            sub(service.getMyArticleList(token, page), subscriber);
        }
    }

    /*获取文章分类*/
    public void getCircleCategory(Observer<Result<List<CircleCategoryEntity>>> subscriber) {
        sub(service.getCircleCategory(), subscriber);
    }

    /*获取文章内评论*/
    public void getComments(int topic_id, int topic_type, int page, Observer<Result<List<CommentEntity>>> subscriber) {
        // Uses the currently stored token.
        sub(service.getComments(SPUtil.getToken(), topic_id, topic_type, page), subscriber);
    }

    /*上传动态的图片或视频文件，type为2时按图片上传*/
    public void postCircleFile(File file, int type, Observer<Result<String>> subscriber) {
        // isGoLogin must run first: it fills the token field that becomes the "token" form part.
        if (isGoLogin()) return;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        MultipartBody requestBody = builder
                .addFormDataPart("token", token)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse(type == 2 ? "image/*" : "video/*"), file))
                .build();
        sub(service.postCircleFile(requestBody), subscriber);
    }

    /*上传视频封面Bitmap*/
    public void postCircleBitmap(Bitmap mBitmap, Observer<Result<String>> subscriber) {
        // Same upload endpoint and form layout as postCircleFile, but the body is an in-memory PNG
        // of the bitmap named "video_thumb.png" instead of a file.
        if (isGoLogin()) return;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //读取图片到ByteArrayOutputStream
        mBitmap.compress(Bitmap.CompressFormat.PNG, 0, baos);
        // PNG is lossless, so Android ignores the quality argument 0 passed to compress; the whole
        // encoded image is held in memory before upload.
        byte[] bytes = baos.toByteArray();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        MultipartBody requestBody = builder
                .addFormDataPart("token", token)
                .addFormDataPart("file", "video_thumb.png", RequestBody.create(MediaType.parse("image/*"), bytes))
                .build();

        sub(service.postCircleFile(requestBody), subscriber);
    }

    /*发动态*/
    public void postCirclePushPost(String content, @Nullable String img, @Nullable String video, @Nullable String video_thumbnail,
            @Nullable String images, Observer<Result> subscriber) {
        // The four nullable strings are forwarded unchanged, so a post can omit any of the image,
        // video, thumbnail or images fields.
        if (isGoLogin()) return;
        sub(service.postCirclePushPost(token, content, img, video, video_thumbnail, images), subscriber);
    }

    /*点赞发表动态*/
    public void getFabulous(String topdetail_id, int type, Observer<Result> subscriber) {
        if (isGoLogin()) return;
        sub(service.getFabulous(token, topdetail_id, type), subscriber);
    }


    /**
     * Same endpoint as the leiking 6 branch of getCircleList; only the token and page are sent,
     * the type argument is not passed on.
     */
    public void getMyArticleList(int type, int page, Observer<Result<ResultListBean<List<CircleMsgEntity>>>> subscriber) {
        if (isGoLogin()) return;
        sub(service.getMyArticleList(token, page), subscriber);
    }

    /**
     * Both "my comments" lists need login and differ only in the endpoint called.
     */
    public void getMyCommentsComic(int page, Observer<Result<ResultListBean<List<CircleMsgEntity.CommentBean>>>> subscriber) {
        if (isGoLogin()) return;
        sub(service.getMyCommentsComic(token, page), subscriber);
    }

    public void getMyComments(int page, Observer<Result<ResultListBean<List<CircleMsgEntity.CommentBean>>>> subscriber) {
        if (isGoLogin()) return;
        sub(service.getMyComments(token, page), subscriber);
    }

    /**
     * Sends a reply to a comment, with at_user forwarded as given; logged-out users are sent to
     * login.
     */
    public void getCommentsReply(int topic_type, int topic_id, String content, String at_user, Observer<Result> subscriber) {
        if (isGoLogin()) return;
        sub(service.getCommentsReply(token, topic_type, topic_id, content, at_user), subscriber);
    }

    public void getMyFollowedTopic(int page, Observer<Result<ResultListBean<List<TopicDetailEntity>>>> subscriber) {
        if (isGoLogin()) return;
        sub(service.getMyFollowedTopic(token, page), subscriber);
    }

    public void getMyFollows(Observer<Result<List<WorkEntity>>> subscriber) {
        if (isGoLogin()) return;
        sub(service.getMyFollows(token), subscriber);
    }

    public void getFollowIds(Observer<Result<List<Integer>>> subscriber) {
        // Sends the currently stored token, and makes no login check.
        sub(service.getFollowIds(SPUtil.getToken()), subscriber);
    }

    /**
     * No login check, with the report text and type sent as strings; postReport below needs login
     * and sends only an index.
     */
    public void getReport(int topic_id, String topic_type, String report_content, Observer<Result> subscriber) {
        sub(service.getReport(SPUtil.getToken(), topic_id, topic_type, report_content), subscriber);
    }

    public void postReport(int topic_id, int index, Observer<Result> subscriber) {
        if (isGoLogin()) return;
        sub(service.postReport(token, topic_id, index), subscriber);
    }

    //删除动态评论
    public void postDelComment(int comment_id, Observer<Result> subscriber) {
        if (isGoLogin()) return;
        sub(service.postDelComment(token, comment_id), subscriber);
    }

    //删除漫画评论
    public void postDelCommentComic(int comment_id, Observer<Result> subscriber) {
        if (isGoLogin()) return;
        sub(service.postDelCommentComic(token, comment_id), subscriber);
    }

    //获取评论详情列表
    public void getCommentDetailList(String id, int page, Observer<Result<ResultListBean<List<CommentDetailEntity>>>> subscriber) {
        // The comment id is the first argument here, ahead of the token, unlike most endpoints in
        // this class.
        sub(service.getCommentDetailList(id, SPUtil.getToken(), page), subscriber);
    }

    //添加评论
    public void postCommentAdd(int id, String content, Observer<Result> subscriber) {
        if (isGoLogin()) return;
        sub(service.postCommentAdd(token, id, content), subscriber);
    }

    public void postDelArticle(int id, Observer<Result> subscriber) {
        if (isGoLogin()) return;
        sub(service.postDelArticle(token, id), subscriber);
    }

    //点赞评论
    public void postCommentGood(int comment_id, Observer<Result> subscriber) {
        if (isGoLogin()) return;
        sub(service.postCommentGood(token, comment_id), subscriber);
    }

    /**
     * None of the account-entry methods from here to postRegister read or need a stored token;
     * each forwards its arguments unchanged.
     */
    public void postThirdLogin(String name, String openId, String profile_photo, Observer<Result<UserEntity>> subscriber) {

        sub(service.postThirdLogin(name, openId, profile_photo), subscriber);
    }

    public void postTelLogin(String mobile, String password, Observer<Result<UserEntity>> subscriber) {
        sub(service.postTelLogin(mobile, password), subscriber);
    }

    public void postFindPassword(String mobile, String code, String new_password, Observer<Result> subscriber) {
        sub(service.postFindPassword(mobile, code, new_password), subscriber);
    }

    public void postChangePwd(String old_password, String new_password, String code, Observer<Result> subscriber) {
        // No token is sent; only the old password, new password and code go to the service.
        sub(service.postChangePwd(old_password, new_password, code), subscriber);
    }

    public void getVerify(String mobile, C.verify getWay, Observer<Result> subscriber) {
        // Under the EGGPLANT channel "1" the mobile number and getWay.id() are sent to getVerify;
        // otherwise postVerifyCode is called with the mobile number only and getWay is not sent.
        sub("1".equals(AppChanel.EGGPLANT.getValue()) ? service.getVerify(mobile, getWay.id()) : service.postVerifyCode(mobile), subscriber);
    }

    public void postRegister(String mobile, String code, String password, Observer<Result<UserEntity>> subscriber) {
        sub(service.postRegister(mobile, code, password), subscriber);
    }

    public void postVerifyLogin(String mobile, String code, Observer<Result<UserEntity>> subscriber) {
        // The EGGPLANT channel "1" logs in with mobile and code alone; any other channel requires
        // an existing token and sends it with them to postVerifyLoginHMS.
        if ("1".equals(AppChanel.EGGPLANT.getValue())) sub(service.postVerifyLogin(mobile, code), subscriber);
        else {
            if (isGoLogin()) return;
            sub(service.postVerifyLoginHMS(token, mobile, code), subscriber);
        }
    }


    public void postInitUserInfo(Observer<Result<UserEntity>> subscriber) {

        // Takes no arguments and sends no token.
        sub(service.postInitUserInfo(), subscriber);
    }

    /*关注话题*/
    public void postFollowTopic(int topic_id, Observer<Result> subscriber) {
        if (isGoLogin()) return;
        sub(service.postLikeTopic(token, topic_id), subscriber);
    }

    /*获取会员特权*/
    public void postVipPrivilege(Observer<Result<VipPrivilegeEntity>> subscriber) {
        sub(service.postVipPrivilege(), subscriber);
    }

    /*退出登录*/
    public void postLoginOut(int id, Observer<Result<UserEntity>> subscriber) {
        // Uses isLogin, so logging out while already logged out sends nothing and opens no login
        // screen.
        if (!isLogin()) return;
        sub(service.postLoginOut(token, id), subscriber);
    }

    /*修改用户信息*/
    public void postUserModifyInfo(String phone, String nickname, String avatar, Observer<Result<UserEntity>> subscriber) {
        // No token or login check; only the phone, nickname and avatar strings are sent.
        sub(service.postUserModifyInfo(phone, nickname, avatar), subscriber);
    }


    /*检查版本更新*/
    public void httpCheckVersion(Observer<Result<VersionEntity>> subscriber) {

        // The platform string "android" is fixed here; callers supply only the observer.
        sub(service.apiCheckVersion("android"), subscriber);
    }

    /*获取我的消息列表*/
    public void httpMessages(int page, Observer<Result<List<MessageEntity>>> subscriber) {
        if (isGoLogin()) return;
        sub(service.getMyMsg(token, page), subscriber);
    }

    /*更新消息状态*/
    public void postUpdateUnReadStatus(Observer<Result> subscriber) {
        if (isGoLogin()) return;
        sub(service.postUpdateUnReadStatus(token), subscriber);
    }

    /*获取个人中心数据*/
    public void postSelfCenter(Observer<Result<SelfCenterEntity>> subscriber) {
        // Sends the stored token without a login check, so a logged-out caller still makes the
        // request.
        sub(service.postSelfCenter(SPUtil.getToken()), subscriber);
    }

    /**
     * 上传头像
     */
    public void postModifyAvatar(File avatar, Observer<Result<String>> subscriber) {
        // The avatar goes in a "thumb" part always named "avatar.png", followed by the stored
        // token; there is no login check first.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        MultipartBody requestBody = builder
                .addFormDataPart("thumb", "avatar.png", RequestBody.create(MediaType.parse("image/*"), avatar))
                .addFormDataPart("token", SPUtil.getToken())
                .build();
        sub(service.postModifyAvatar(requestBody), subscriber);
    }

    //绑定第三方并且注册
    public void postBindingThirdLogin(String account, String open_id, String name, String profile_photo, Observer<Result> subscriber) {
        // Binds a third-party account and registers in one call, without sending a token.
        sub(service.postBindingLogin(account, open_id, name, profile_photo), subscriber);
    }

    //用户反馈
    public void postFeedback(String title, String content, String images, Observer<Result> subscriber) {
        sub(service.postFeedback(title, content, images), subscriber);
    }

    public void getReportList(Observer<Result<List<ReportContentEntity>>> subscriber) {

        sub(service.getReportList(), subscriber);

    }

    public void getReportType(Observer<Result<List<ReportTypeBean>>> subscriber) {

        sub(service.getReportType(), subscriber);

    }

    public void postAccountSafe(String mobile, Observer<Result<AccountSafeEntity>> subscriber) {

        sub(service.postAccountSafe(mobile), subscriber);
    }

    public void postSetPassword(String mobile, String password, Observer<Result> subscriber) {
        // Calls the service's postSetFirstPassword endpoint with the mobile number and password.
        sub(service.postSetFirstPassword(mobile, password), subscriber);

    }

    public void postBindingPhone(String mobile, String code, String uid, String type, Observer<Result<String>> subscriber) {
        sub(service.postBindingPhone(mobile, code, uid, type), subscriber);

    }

    public void postUnbundling(String mobile, String type, Observer<Result> subscriber) {
        sub(service.postUnbundling(mobile, type), subscriber);

    }

    /**
     * Sign-in status and the sign action both require login and send only the token.
     */
    public void getSignInfo(Observer<Result<SignEntity>> subscriber) {
        if (isGoLogin()) return;
        sub(service.getSignInfo(token), subscriber);

    }

    public void postSign(Observer<Result> subscriber) {
        if (isGoLogin()) return;
        sub(service.postSign(token), subscriber);

    }

    public void postEditSign(String nickname, String mood, Observer<Result<String>> subscriber) {

        // No token is sent; the nickname and mood are forwarded as given.
        sub(service.postEditSign(nickname, mood), subscriber);

    }

    public void postDeviceToken(Observer<Result> subscriber) {
        // The login check runs before push registration, so no registration happens while logged
        // out.
        if (isGoLogin()) return;
        PushAgent.getInstance(App.getContext()).register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {

                LogUtil.i("注册成功：deviceToken：-------->  " + deviceToken);
                // Runs in the push SDK's callback, after registration finishes; it reads the token
                // field at that moment, which a later isGoLogin or isLogin call may have
                // refreshed.
                sub(service.postDeviceToken(token, deviceToken), subscriber);
            }

            @Override
            public void onFailure(String s, String s1) {
                // A failed registration is only logged; the observer is never subscribed, so it
                // gets no callback.
                LogUtil.i("注册失败：-------->  " + "s:" + s + ",s1:" + s1);

            }
        });


    }

    public void postPersonalBackground(String account, String type, Observer<Result> subscriber) {

        // Calls the service's personalBackground endpoint with the account and type, without a
        // token.
        sub(service.personalBackground(account, type), subscriber);
    }

    public void getPayProducts(Observer<Result<List<PayProductEntity>>> subscriber) {
        if (isGoLogin()) return;

        // The product list needs login; postPayWay below also sends the option and type.
        sub(service.getPayProducts(token), subscriber);
    }

    public void postPayWay(int option, String type, Observer<Result<PayWayEntity>> subscriber) {
        if (isGoLogin()) return;
        sub(service.postPayWay(token, option, type), subscriber);
    }


    //关注作品
    public void postFollow(int book_id, Observer<Result<String>> subscriber) {
        // Follow and unfollow for works and users all need login and send the token with the
        // target id.
        if (isGoLogin()) return;
        sub(service.postFollow(token, book_id), subscriber);

    }

    //取消关注作品
    public void postUnFollow(int book_id, Observer<Result<String>> subscriber) {
        if (isGoLogin()) return;
        sub(service.postUnFollow(token, book_id), subscriber);

    }

    //关注用户
    public void followUser(long user_id, Observer<Result> subscriber) {
        if (isGoLogin()) return;
        sub(service.postFollowUser(token, user_id), subscriber);

    }

    //取消关注用户
    public void unFollowUser(long user_id, Observer<Result> subscriber) {
        if (isGoLogin()) return;
        sub(service.postUnFollowUser(token, user_id), subscriber);

    }

    //购买章节
    public void postBuyChapter(int work_id, int chapter_id, Observer<Result> subscriber) {
        if (isGoLogin()) return;
        sub(service.postBuyChapter(token, work_id, chapter_id), subscriber);

    }

    //获取已购买信息
    public void getBoughtInfo(int work_id, Observer<Result<BoughtEntity>> subscriber) {
        // Silent isLogin check: logged-out users simply get no purchase info and no login prompt.
        if (!isLogin()) return;
        sub(service.getBoughtInfo(token, work_id), subscriber);

    }

    //获取钱包信息
    public void getWallet(Observer<Result<WalletEntity>> subscriber) {
        // Backed by the service's getFullXCoin endpoint, with the stored token and no login check.
        sub(service.getFullXCoin(SPUtil.getToken()), subscriber);
    }

    // 获取用户主页数据
    public void getUserHome(long user_id, Observer<Result<UserHomeEntity>> subscriber) {
        sub(service.getUserHome(SPUtil.getToken(), user_id), subscriber);
    }

    //获取用户发过的文章
    public void getUserArticleList(long user_id, int type, int page, Observer<Result<TopicDetailEntity>> subscriber) {
        // page is passed to the service before user_id and type, an order different from this
        // method's own parameters.
        sub(service.getUserArticleList(SPUtil.getToken(), page, user_id, type), subscriber);
    }


    //获取关注列表
    public void getFollowUserList(long user_id, int page, Observer<Result<ResultListBean<List<FansEntity>>>> subscriber) {
        // Both the follow and fan lists send the stored token, the user id and the page, with no
        // login check.
        sub(service.getUserFollowList(SPUtil.getToken(), user_id, page), subscriber);
    }

    //获取粉丝列表
    public void getFansList(long user_id, int page, Observer<Result<ResultListBean<List<FansEntity>>>> subscriber) {
        sub(service.getUserFansList(SPUtil.getToken(), user_id, page), subscriber);

    }

}
