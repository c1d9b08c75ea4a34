/*
 * Declares the app's HTTP endpoints as a Retrofit service interface: each method binds a relative
 * path to a request, and Retrofit builds an implementation that turns every call into a request
 * against a base URL set elsewhere. Nearly every method is a POST that sends all its arguments as
 * URL query parameters rather than a body, and returns an RxJava Observable of ResultEntity
 * wrapping a response bean; the request runs only when that Observable is subscribed. The one GET,
 * getCardInfo, returns BankCardInfoBean directly with no ResultEntity envelope. Several methods
 * share a name (getReceiveCoupon, appointmentSeeHouse, questions, askList) but hit different
 * paths, so Java picks the endpoint by the argument list given.
 */
package com.brametec.woniuge.api;

import com.brametec.woniuge.ui.entry.bean.LoginBean;
import com.brametec.woniuge.ui.entry.bean.SmsBean;
import com.brametec.woniuge.ui.homepage.bean.AdvertBean;
import com.brametec.woniuge.ui.homepage.bean.AnswerListBean;
import com.brametec.woniuge.ui.homepage.bean.ArticleShowBean;
import com.brametec.woniuge.ui.homepage.bean.AskDetailBean;
import com.brametec.woniuge.ui.homepage.bean.AskTagBean;
import com.brametec.woniuge.ui.homepage.bean.BrandBean;
import com.brametec.woniuge.ui.homepage.bean.BrandDetailBean;
import com.brametec.woniuge.ui.homepage.bean.BuyStoryBean;
import com.brametec.woniuge.ui.homepage.bean.BuyStoryDetailBean;
import com.brametec.woniuge.ui.homepage.bean.CityBean;
import com.brametec.woniuge.ui.homepage.bean.CommentBean;
import com.brametec.woniuge.ui.homepage.bean.CondoTourBean;
import com.brametec.woniuge.ui.homepage.bean.DynamicBean;
import com.brametec.woniuge.ui.homepage.bean.EncyclopediaItemBean;
import com.brametec.woniuge.ui.homepage.bean.EncyclopediaTagBean;
import com.brametec.woniuge.ui.homepage.bean.GroupBuyBean;
import com.brametec.woniuge.ui.homepage.bean.HelpDetailBean;
import com.brametec.woniuge.ui.homepage.bean.HomeButtonBean;
import com.brametec.woniuge.ui.homepage.bean.HouseDetailBean;
import com.brametec.woniuge.ui.homepage.bean.HouseListBean;
import com.brametec.woniuge.ui.homepage.bean.HouseParseBean;
import com.brametec.woniuge.ui.homepage.bean.HouseTypeAllBean;
import com.brametec.woniuge.ui.homepage.bean.HouseTypeDetailBean;
import com.brametec.woniuge.ui.homepage.bean.HousesInfoBean;
import com.brametec.woniuge.ui.homepage.bean.MarkerAreaBean;
import com.brametec.woniuge.ui.homepage.bean.MarkerHouseBean;
import com.brametec.woniuge.ui.homepage.bean.ParseDetailBean;
import com.brametec.woniuge.ui.homepage.bean.PictureBean;
import com.brametec.woniuge.ui.homepage.bean.PlannerAnswerBean;
import com.brametec.woniuge.ui.homepage.bean.PlannerInfoBean;
import com.brametec.woniuge.ui.homepage.bean.PlannerListBean;
import com.brametec.woniuge.ui.homepage.bean.SimilarHouseTypeBean;
import com.brametec.woniuge.ui.homepage.bean.SlideBean;
import com.brametec.woniuge.ui.homepage.bean.SpecialDiscountBean;
import com.brametec.woniuge.ui.homepage.bean.SpellBean;
import com.brametec.woniuge.ui.homepage.bean.SpellDetailBean;
import com.brametec.woniuge.ui.homepage.bean.UpdateBean;
import com.brametec.woniuge.ui.homepage.bean.UserCommentBean;
import com.brametec.woniuge.ui.homepage.bean.VisitPlannerBean;
import com.brametec.woniuge.ui.homepage.bean.VisitorBean;
import com.brametec.woniuge.ui.homepage.bean.WikiBean;
import com.brametec.woniuge.ui.house.bean.AcreageBean;
import com.brametec.woniuge.ui.house.bean.BusinessBean;
import com.brametec.woniuge.ui.house.bean.FeatureBean;
import com.brametec.woniuge.ui.house.bean.HotSearchBean;
import com.brametec.woniuge.ui.house.bean.HouseTypeBean;
import com.brametec.woniuge.ui.house.bean.MatchingBean;
import com.brametec.woniuge.ui.house.bean.MatchingCityBean;
import com.brametec.woniuge.ui.house.bean.PriceBean;
import com.brametec.woniuge.ui.house.bean.SaleStatusAllBean;
import com.brametec.woniuge.ui.house.bean.TypeBean;
import com.brametec.woniuge.ui.mine.bean.AboutBean;
import com.brametec.woniuge.ui.mine.bean.AnswerBean;
import com.brametec.woniuge.ui.mine.bean.BankCardBean;
import com.brametec.woniuge.ui.mine.bean.BankCardInfoBean;
import com.brametec.woniuge.ui.mine.bean.BankLogoBean;
import com.brametec.woniuge.ui.mine.bean.BrowseBean;
import com.brametec.woniuge.ui.mine.bean.ClientBean;
import com.brametec.woniuge.ui.mine.bean.ClientRecordBean;
import com.brametec.woniuge.ui.mine.bean.CollectionBean;
import com.brametec.woniuge.ui.mine.bean.CouponBean;
import com.brametec.woniuge.ui.mine.bean.MyCommentBean;
import com.brametec.woniuge.ui.mine.bean.MyRecommendBean;
import com.brametec.woniuge.ui.mine.bean.MySpellBean;
import com.brametec.woniuge.ui.mine.bean.RecommendBean;
import com.brametec.woniuge.ui.mine.bean.RecommendHouseListBean;
import com.brametec.woniuge.ui.mine.bean.RoundApplyBean;
import com.brametec.woniuge.ui.mine.bean.RoundBean;
import com.brametec.woniuge.ui.mine.bean.RoundDetailBean;
import com.brametec.woniuge.ui.mine.bean.TempTokenBean;
import com.brametec.woniuge.ui.mine.bean.TradingRecordBean;
import com.brametec.woniuge.ui.mine.bean.UnSubscribeShowBean;
import com.brametec.woniuge.ui.mine.bean.UserInfoBean;
import com.brametec.woniuge.ui.mine.bean.WalletBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    //api/v1/public/areas
    @POST("api/v1/public/areas")
    Observable<ResultEntity<CityBean>> getCity();

    //api/v1/auth/register
    @POST("api/v1/auth/register")
    Observable<ResultEntity> register(@Query("mobile") String mobile,
                                      @Query("sms_code") String smsCode,
                                      @Query("password") String password,
                                      @Query("area_id") String areaId);

    //api/v1/sms/send
    @POST("api/v1/sms/send")
    Observable<ResultEntity<SmsBean>> sendSms(@Query("mobile") String mobile,
                                              @Query("action") int action);//验证码类型 1 会员注册 2 会员重置密码 3 设置或重置支付密码 4 预约带看房源 5 预约认筹 

    //api/v1/auth/reset/password
    @POST("api/v1/auth/reset/password")
    Observable<ResultEntity> forgetPassword(@Query("mobile") String mobile,
                                            @Query("sms_code") String smsCode,
                                            @Query("password") String password);

    //api/v1/auth/login
    @POST("api/v1/auth/login")
    Observable<ResultEntity<LoginBean>> login(@Query("mobile") String mobile,
                                              @Query("type") int type,
                                              @Query("sms_code") String sms_code,
                                              @Query("password") String password,
                                              @Query("area_id") String area_id);

    //api/v1/public/broadcast
    @POST("api/v1/public/broadcast")
    Observable<ResultEntity<WikiBean>> getHeadline();

    //api/v1/public/slide
    @POST("api/v1/public/slide")
    Observable<ResultEntity<SlideBean>> getSlide(@Query("area_id") String area_id);

    //api/v1/houses/hot
    @POST("api/v1/houses/hot")
    Observable<ResultEntity<SpecialDiscountBean>> getHotHouse(@Query("area_id") String area_id,
                                                              @Query("page") int page);

    //商圈
    @POST("api/v1/public/areas/business")
    Observable<ResultEntity<BusinessBean>> getBusiness(@Query("area_id") String area_id);

    //户型
    @POST("api/v1/public/house/types")
    Observable<ResultEntity<HouseTypeBean>> getHouseType();

    //类型
    @POST("api/v1/public/type/list")
    Observable<ResultEntity<TypeBean>> getType();

    //价格
    @POST("api/v1/public/house/price/list")
    Observable<ResultEntity<PriceBean>> getPrice(@Query("area_id") String area_id);

    // 面积
    @POST("api/v1/public/acreage/list")
    Observable<ResultEntity<AcreageBean>> getAreas();

    // 特色(尊享)
    @POST("api/v1/public/feature/list")
    Observable<ResultEntity<FeatureBean>> getFeature(@Query("area_id") String area_id);

    //房源列表
    @POST("api/v1/houses/search")
    Observable<ResultEntity<HouseListBean>> homeSearch(@Query("area_id") String area_id,
                                                              @Query("has_ad") String has_ad,
                                                              @Query("page") int page);

    //推荐列表
    @POST("api/v1/houses/recommend")
    Observable<ResultEntity<com.brametec.woniuge.ui.homepage.bean.RecommendBean>> recommend(@Query("area_id") String area_id);

    //活动专区
    @POST("api/v1/user/round")
    Observable<ResultEntity<RoundBean>> roundList(@Query("api_token") String api_token,
                                                  @Query("page") int page);

    //检查更新
    @POST("api/v1/public/app/version?type=1")
    Observable<ResultEntity<UpdateBean>> checkUpdate();

    //团购
    @POST("api/v1/public/groupon")
    Observable<ResultEntity<GroupBuyBean>> getGroupBuy(@Query("area_id") String area_id,
                                                          @Query("api_token") String api_token);

    //看盘
    @POST("api/v1/public/see/group")
    Observable<ResultEntity<CondoTourBean>> getCondoTour(@Query("area_id") String area_id,
                                                               @Query("api_token") String api_token);

    //特惠
    @POST("api/v1/houses/sale")
    Observable<ResultEntity<SpecialDiscountBean>> getSpecialDiscount(@Query("area_id") String area_id,
                                                                     @Query("page") int page);

    //相似楼盘
    @POST("api/v1/houses/similar")
    Observable<ResultEntity<HouseListBean>> similarHouse(@Query("houses_id") String houses_id,
                                                                     @Query("has_ad") String has_ad);

    //房源
    @POST("api/v1/houses/detail")
    Observable<ResultEntity<HouseDetailBean>> houseDetail(@Query("houses_id") String houses_id,
                                                                  @Query("api_token") String api_token);

    //楼盘字典
    @POST("api/v1/houses/info")
    Observable<ResultEntity<HousesInfoBean>> housesInfo(@Query("houses_id") String houses_id,
                                                          @Query("api_token") String api_token);

    //楼盘字典评论
    @POST("api/v1/houses/comment")
    Observable<ResultEntity<CommentBean>> getComment(@Query("houses_id") String houses_id,
                                                           @Query("page") int page,
                                                           @Query("api_token") String api_token);

    //楼盘字典户型
    @POST("api/v1/houses/houseType/list")
    Observable<ResultEntity<HouseTypeAllBean>> houseTypeList(@Query("houses_id") String houses_id);

    //楼盘字典户型详情
    @POST("api/v1/houses/houseType")
    Observable<ResultEntity<HouseTypeDetailBean>> houseTypeDetail(@Query("house_type_id") String house_type_id,@Query("api_token") String api_token);

    //楼盘字典相似户型接口
    @POST("api/v1/houses/houseType/similar")
    Observable<ResultEntity<SimilarHouseTypeBean>> similarHouseType(@Query("house_type_id") String house_type_id);

    //楼盘动态
    @POST("api/v1/houses/dynamic")
    Observable<ResultEntity<DynamicBean>> dynamic(@Query("houses_id") String houses_id,
                                                        @Query("page") int page);

    //楼盘解析
    @POST("api/v1/houses/parse")
    Observable<ResultEntity<HouseParseBean>> houseParse(@Query("houses_id") String houses_id,
                                                            @Query("api_token") String api_token,
                                                            @Query("page") int page);

    //楼盘图片
    @POST("api/v1/houses/pictures")
    Observable<ResultEntity<PictureBean>> getPictures(@Query("houses_id") String houses_id);

    //提交点赞
    //api/v1/user/like/create
    @POST("api/v1/user/like/create")
    Observable<ResultEntity> likeSubmit(@Query("api_token") String api_token,
                                        @Query("type") int type,//8-楼盘评论 7-365随手拍 3-解析评价回复 2-解析评论 1-概念文章
                                        @Query("to_id") String to_id);

    //提交评论
    //api/v1/houses/comment/apply
    @POST("api/v1/houses/comment/apply")
    Observable<ResultEntity> commentSubmit(@Query("api_token") String api_token,
                                           @Query("houses_id") String houses_id,
                                           @Query("content") String content,
                                           @Query("star") int star,
                                           @Query("is_view") int is_view);

    //收藏
    //api/v1/user/collection/create
    @POST("api/v1/user/collection/create")
    Observable<ResultEntity> collection(@Query("api_token") String api_token,
                                        @Query("archive_id") String archive_id,
                                        @Query("type") int type);

    //申请团购
    //api/v1/user/groupon/apply
    @POST("api/v1/user/groupon/apply")
    Observable<ResultEntity> applyGroupBuy(@Query("api_token") String api_token,
                                           @Query("groupon_id") String groupon_id,
                                           @Query("mobile") String mobile);

    //申请看盘
    //api/v1/user/see/group/apply
    @POST("api/v1/user/see/group/apply")
    Observable<ResultEntity> applyCondoTour(@Query("api_token") String api_token,
                                            @Query("see_group_id") String see_group_id,
                                            @Query("mobile") String mobile);

    //参加活动申请
    //api/v1/round/entry/list
    @POST("api/v1/round/entry/list")
    Observable<ResultEntity<RoundApplyBean>> roundApplyList(@Query("round_id") String round_id,
                                                            @Query("area_id") String area_id,
                                                            @Query("page") int page);

    //活动专区评论
    //api/v1/round/comment/apply
    @POST("api/v1/round/comment/apply")
    Observable<ResultEntity> roundComment(
            @Query("api_token") String api_token,
            @Query("round_id") String round_id,
            @Query("content") String content);

    //活动专区详情
    //api/v1/user/round/detail
    @POST("api/v1/user/round/detail")
    Observable<ResultEntity<RoundDetailBean>> roundDetail(
            @Query("api_token") String api_token,
            @Query("apply_id") String apply_id);

    //我的优惠券列表
    //api/v1/user/coupon
    @POST("api/v1/user/coupon")
    Observable<ResultEntity<CouponBean>> couponList(
            @Query("api_token") String api_token,
            @Query("page") int page);

    //领取优惠券（登录前）
    //api/v1/public/coupon/create
    @POST("api/v1/public/coupon/create")
    Observable<ResultEntity> getReceiveCoupon(
            @Query("api_token") String api_token,
            @Query("houses_id") String houses_id,
            @Query("mobile") String mobile,
            @Query("sms_code") String sms_code,
            @Query("name") String name);

    //领取优惠券
    //api/v1/user/coupon/get
    @POST("api/v1/user/coupon/get")
    Observable<ResultEntity> getReceiveCoupon(
            @Query("api_token") String api_token,
            @Query("houses_id") String houses_id,
            @Query("mobile") String mobile);

    //我要预约看房
    //api/v1/public/appoint/create
    @POST("api/v1/public/appoint/create")
    Observable<ResultEntity> appointmentSeeHouse(
            @Query("api_token") String api_token,
            @Query("houses_id") String houses_id,
            @Query("mobile") String mobile,
            @Query("sms_code") String sms_code,
            @Query("name") String name);

    //我要预约看房
    //api/v1/user/appoint/create
    @POST("api/v1/user/appoint/create")
    Observable<ResultEntity> appointmentSeeHouse(
            @Query("api_token") String api_token,
            @Query("houses_id") String houses_id,
            @Query("mobile") String mobile,
            @Query("name") String name);

    //应用内闪屏
    //api/v1/ad/screen
    @POST("api/v1/ad/screen")
    Observable<ResultEntity<SlideBean>> getAdvertising(
            @Query("port") int port);

    //楼盘解析-我的评论
    //api/v1/user/comment
    @POST("api/v1/user/comment")
    Observable<ResultEntity<MyCommentBean>> getMyComment(
            @Query("api_token") String api_token,
            @Query("page") int page);

    //楼盘解析-删除我评论的某个解析
    //api/v1/user/comment/delete
    @POST("api/v1/user/comment/delete")
    Observable<ResultEntity> requestCommontDelete(
            @Query("api_token") String api_token,
            @Query("comment_id") String comment_id);

    //认筹列表
    //api/v1/spell
    @POST("api/v1/spell")
    Observable<ResultEntity<SpellBean>> houseSpell(
            @Query("area_id") String area_id,
            @Query("discount_type") int discount_type,
            @Query("page") int page);

    //认筹详情
    //api/v1/spell/show
    @POST("api/v1/spell/show")
    Observable<ResultEntity<SpellDetailBean>> houseSpellDetail(
            @Query("spell_id") String spell_id);

    //助力详情
    //api/v1/spell/help/show
    @POST("api/v1/spell/help/show")
    Observable<ResultEntity<HelpDetailBean>> houseHelpDetail(
            @Query("api_token") String api_token,
            @Query("spell_id") String spell_id);

    //专家认筹（登录）
    //api/v1/user/spell/apply
    @POST("api/v1/user/spell/apply")
    Observable<ResultEntity> joinHouseSpell(
            @Query("api_token") String api_token,
            @Query("spell_id") String spell_id);

    //专家认筹（登录）
    //api/v1/spell/help/enter
    @POST("api/v1/spell/help/enter")
    Observable<ResultEntity<Object>> joinHouseHelp(
            @Query("api_token") String api_token,
            @Query("spell_id") String spell_id,
            @Query("code") String code);

    //申请开通专家
    //api/v1/user/appoint/woniuge/create
    @POST("api/v1/user/appoint/woniuge/create")
    Observable<ResultEntity> appointmentWo(
            @Query("api_token") String api_token,
            @Query("mobile") String mobile);

    //用户收藏列表
    //api/v1/user/collection
    @POST("api/v1/user/collection")
    Observable<ResultEntity<CollectionBean>> collectionList(
            @Query("api_token") String api_token,
            @Query("page") int page);

    //浏览记录
    //api/v1/user/browse
    @POST("api/v1/user/browse")
    Observable<ResultEntity<BrowseBean>> browseList(
            @Query("api_token") String api_token,
            @Query("page") int page);

    //我的团购列表
    //api/v1/user/groupon
    @POST("api/v1/user/groupon")
    Observable<ResultEntity<GroupBuyBean>> groupBuyList(
            @Query("api_token") String api_token,
            @Query("page") int page);

    //用户看盘列表
    //api/v1/user/see/group
    @POST("api/v1/user/see/group")
    Observable<ResultEntity<CondoTourBean>> condoTourList(
            @Query("api_token") String api_token,
            @Query("page") int page);

    //行情观点
    //api/v1/public/wiki/list
    @POST("api/v1/public/wiki/list")
    Observable<ResultEntity<EncyclopediaItemBean>> encyclopediaList(
            @Query("tag_id") String tag_id,
            @Query("has_ad") String has_ad,
            @Query("keyword") String keyword,
            @Query("page") int page);

    //获取tag列表
    //api/v1/public/wiki/tags
    @POST("api/v1/public/wiki/tags")
    Observable<ResultEntity<EncyclopediaTagBean>> getTags();

    //行情观点详情
    //api/v1/public/wiki/detail
    @POST("api/v1/public/wiki/detail")
    Observable<ResultEntity<EncyclopediaItemBean.WikiListBean>> encyclopediaDetail(
            @Query("wiki_id") String wiki_id,
            @Query("api_token") String api_token);

    //问答列表
    //api/v1/public/ask
    @POST("api/v1/public/ask")
    Observable<ResultEntity<AnswerListBean>> askList(
            @Query("area_id") String area_id,
            @Query("ask_catalog_id") String ask_catalog_id,
            @Query("houses_id") String houses_id,
            @Query("api_token") String api_token,
            @Query("keyword") String keyword,
            @Query("page") int page);

    //问答分类
    //api/v1/public/ask/catalog/list
    @POST("api/v1/public/ask/catalog/list")
    Observable<ResultEntity<AskTagBean>> askType();

    //问答详情
    //api/v1/public/ask/detail
    @POST("api/v1/public/ask/detail")
    Observable<ResultEntity<AskDetailBean>> askDetail(
            @Query("api_token") String api_token,
            @Query("ask_id") String ask_id);

    //回答数据
    //api/v1/public/ask/data
    @POST("api/v1/public/ask/data")
    Observable<ResultEntity<AnswerBean>> answerData(
            @Query("answer_id") String answer_id);

    //我的问答
    //api/v1/user/ask
    @POST("api/v1/user/ask")
    Observable<ResultEntity<AnswerListBean>> myQAList(
            @Query("api_token") String api_token,
            @Query("page") int page);

    //获取给用户准备的安全码
    //api/v1/qiniu/token
    @POST("api/v1/qiniu/token")
    Observable<ResultEntity<TempTokenBean>> getTempToken(
            @Query("api_token") String api_token,
            @Query("action") int action);//1 头像 2 活动报名 4 购房攻略

    //提交反馈
    //api/v1/feedback/idea/create
    @POST("api/v1/feedback/idea/create")
    Observable<ResultEntity> submitFeedback(
            @Query("type") int type,
            @Query("subtype[]")int[] subtype,
            @Query("content") String content,
            @Query("mobile") String mobile,
            @Query("images[]") String[] images);

    //提交投诉
    //api/v1/feedback/complaint/create
    @POST("api/v1/feedback/complaint/create")
    Observable<ResultEntity> submitComplaints(
            @Query("type") int type,
            @Query("content") String content,
            @Query("mobile") String mobile,
            @Query("name") String name);

    //用户注册会话生成
    //api/v1/chat/add
    @POST("api/v1/chat/add")
    Observable<ResultEntity<Object>> chatAdd(
            @Query("api_token") String api_token,
            @Query("to_easemob_id") String to_easemob_id,
            @Query("client_type") String client_type,
            @Query("content") String content,
            @Query("houses_id") String houses_id);

    //操作表达
    //api/v1/public/like/create
    @POST("api/v1/public/like/create")
    Observable<ResultEntity> visitorLike(
            @Query("type") int type,
            @Query("to_id") String to_id);

    //获取活动节点的动态数据
    //api/v1/public/home/button
    @POST("api/v1/public/home/button")
    Observable<ResultEntity<HomeButtonBean>> getSolid(
            @Query("area_id") String area_id,
            @Query("port") int port);

    //问答单条广告
    //api/v1/ad/one
    @POST("api/v1/ad/one")
    Observable<ResultEntity<AdvertBean>> advertising(
            @Query("area_id") String area_id,
            @Query("ad_identifier") String ad_identifier);

    //广告记录
    //api/v1/ad/click
    @POST("api/v1/ad/click")
    Observable<ResultEntity<Object>> adClick(
            @Query("ad_id") String ad_id);

    //获取售卖状态列表
    //api/v1/public/sale/status/list
    @POST("api/v1/public/sale/status/list")
    Observable<ResultEntity<SaleStatusAllBean>> getSaleStatus();

    //获取银行卡列表
    //api/v1/wallet/banks
    @POST("api/v1/wallet/banks")
    Observable<ResultEntity<List<BankLogoBean>>> getBankCardLogo(
            @Query("api_token") String api_token);

    //开发商/品牌列表
    //api/v1/developer/brands
    @POST("api/v1/developer/brands")
    Observable<ResultEntity<BrandBean>> getBrands(
            @Query("area_id") String area_id);

    //开发商/品牌详情
    //api/v1/developer/brands/detail
    @POST("api/v1/developer/brands/detail")
    Observable<ResultEntity<BrandDetailBean>> getBrandDetail(
            @Query("developer_id") String developer_id);

    //编辑用户昵称
    //api/v1/user/modify/name
    @POST("api/v1/user/modify/name")
    Observable<ResultEntity> updateUsername(
            @Query("api_token") String api_token,
            @Query("user_name") String user_name);

    //用户上传头像到服务器
    //api/v1/user/modify/head
    @POST("api/v1/user/modify/head")
    Observable<ResultEntity> uploadPath(
            @Query("api_token") String api_token,
            @Query("head") String head);

    //获取用户中心信息
    //api/v1/user/show
    @POST("api/v1/user/show")
    Observable<ResultEntity<UserInfoBean>> getUserInfo(
            @Query("api_token") String api_token);

    //绑定银行卡
    //api/v1/wallet/binding/card
    @POST("api/v1/wallet/binding/card")
    Observable<ResultEntity> bindingBankCard(
            @Query("api_token") String api_token,
            @Query("true_name") String true_name,
            @Query("card_number") String card_number,
            @Query("card_type") String card_type);

    //查询银行卡信息
    //appstore/bank/card/query
    @GET("appstore/bank/card/query")
    Observable<BankCardInfoBean> getCardInfo(
            @Query("key") String key,
            @Query("card") String card);

    //我的银行卡
    //api/v1/wallet/card
    @POST("api/v1/wallet/card")
    Observable<ResultEntity<BankCardBean>> getMyBankCard(
            @Query("api_token") String api_token);

    //修改密码
    //api/v1/user/modify/pass
    @POST("api/v1/user/modify/pass")
    Observable<ResultEntity> updatePassword(
            @Query("api_token") String api_token,
            @Query("mobile") String mobile,
            @Query("sms_code") String sms_code,
            @Query("password") String password);

    //我的钱包
    //api/v1/wallet
    @POST("api/v1/wallet")
    Observable<ResultEntity<WalletBean>> myWalletInfo(
            @Query("api_token") String api_token);

    //我的未完成活动列表
    //api/v1/user/spell
    @POST("api/v1/user/spell")
    Observable<ResultEntity<MySpellBean>> myHouseSpell(
            @Query("api_token") String api_token);

    //我的客户的信息
    //api/v1/center/planner/client
    @POST("api/v1/center/planner/client")
    Observable<ResultEntity<ClientBean>> myClient(
            @Query("api_token") String api_token,
            @Query("intention") int intention,
            @Query("keyword") String keyword,
            @Query("page") int page);

    //我的客户记录列表
    //api/v1/center/planner/serve
    @POST("api/v1/center/planner/serve")
    Observable<ResultEntity<ClientRecordBean>> recordList(
            @Query("api_token") String api_token,
            @Query("type") int type,
            @Query("keyword") String keyword,
            @Query("page") int page);

    //我推荐的列表
    //api/v1/user/recommend
    @POST("api/v1/user/recommend")
    Observable<ResultEntity<MyRecommendBean>> myRecommend(
            @Query("api_token") String api_token,
            @Query("page") int page);

    //设置交易密码
    //api/v1/wallet/setting/password
    @POST("api/v1/wallet/setting/password")
    Observable<ResultEntity> settingPaymentCode(
            @Query("api_token") String api_token,
            @Query("sms_code") String sms_code,
            @Query("sec_password") String sec_password);

    //修改交易密码
    //api/v1/wallet/modify/password
    @POST("api/v1/wallet/modify/password")
    Observable<ResultEntity> updatePaymentCode(
            @Query("api_token") String api_token,
            @Query("sec_password") String sec_password,
            @Query("new_sec_password") String new_sec_password);

    //验证交易密码
    //api/v1/wallet/verify/password
    @POST("api/v1/wallet/verify/password")
    Observable<ResultEntity> verificationPassword(
            @Query("api_token") String api_token,
            @Query("sec_password") String sec_password);

    //提现
    //api/v1/wallet/withdraw
    @POST("api/v1/wallet/withdraw")
    Observable<ResultEntity> submitWithdraw(
            @Query("api_token") String api_token,
            @Query("money") double money,
            @Query("sec_password") String sec_password);

    //解绑银行卡
    //api/v1/wallet/delete/card
    @POST("api/v1/wallet/delete/card")
    Observable<ResultEntity> unbindingBankCard(
            @Query("api_token") String api_token);

    //我的交易记录
    //api/v1/wallet/transactions
    @POST("api/v1/wallet/transactions")
    Observable<ResultEntity<TradingRecordBean>> tradingRecord(
            @Query("api_token") String api_token,
            @Query("page") int page);

    //获取城市名
    //api/v1/public/district/search
    @POST("api/v1/public/district/search")
    Observable<ResultEntity<MatchingCityBean>> matchingCity(
            @Query("keyword") String keyword);

    //关键词查询
    //api/v1/houses/extract
    @POST("api/v1/houses/extract")
    Observable<ResultEntity<MatchingBean>> matching(
            @Query("area_id") String area_id,
            @Query("keyword") String keyword);

    //关键词查询+获取商圈地铁线和商圈
    //api/v1/houses/search
    @POST("api/v1/houses/search")
    Observable<ResultEntity<HouseListBean>> search(
            @Query("keyword") String keyword,//搜索关键词
            @Query("sort_column") String sort_column,//排序字段
            @Query("sort") int sort,//排序方向(0-正向，1-反向)
            @Query("area_id") String area_id,//城市id
            @Query("house_type_codes[]") String[] house_type_codes,//房屋类型（0-住宅，1-商铺，2-写字楼,3-公寓）可传多个 house_type_codes[]=0&house_type_codes[]=1
            @Query("business_id") String business_id,//商圈id
            @Query("subway_id") String subway_id,//地铁线id
            @Query("loop_id") String loop_id,//环线id
            @Query("average_id") String average_id,//均价id
            @Query("total_id") String total_id,//总价id
            @Query("type_id[]") String[] type_id,//类型
            @Query("feature_code[]") String[] feature_code,//特色
            @Query("sale_status_id[]") String[] sale_status_id,//售卖状态
            @Query("acreage_id[]") String[] acreage_id,//面积
            @Query("is_hot") int is_hot,
            @Query("has_ad") String has_ad,
            @Query("page") int page);

    //设置帖子分享状态
    //api/v1/article/share/show
    @POST("api/v1/article/share/show")
    Observable<ResultEntity<ArticleShowBean>> articleShow(
            @Query("share_id") String share_id,
            @Query("api_token") String api_token);

    //注销账号信息
    //api/v1/cancel/show
    @POST("api/v1/cancel/show")
    Observable<ResultEntity<UnSubscribeShowBean>> unSubscribeShow(
            @Query("api_token") String api_token);

    //注销账号
    //api/v1/cancel/create
    @POST("api/v1/cancel/create")
    Observable<ResultEntity<Object>> unSubscribe(
            @Query("api_token") String api_token,
            @Query("sms_code") String sms_code);

    //我想要推荐提交
    //api/v1/user/recommend/create
    @POST("api/v1/user/recommend/create")
    Observable<ResultEntity> toRecommend(
            @Query("api_token") String api_token,
            @Query("name") String name,
            @Query("mobile") String mobile,
            @Query("sex") int sex,//1:男 2：女
            @Query("memo") String memo,
            @Query("houses_ids[]") String[] houses_ids);

    //添加客户
    //api/v1/user/recommend/create
    @POST("api/v1/user/recommend/create")
    Observable<ResultEntity> addClient(
            @Query("api_token") String api_token,
            @Query("name") String name,
            @Query("mobile") String mobile,
            @Query("id_card") String id_card,
            @Query("memo") String memo,
            @Query("houses_ids[]") String[] houses_ids);

    //搜索热词获取
    //api/v1/public/keywords
    @POST("api/v1/public/keywords")
    Observable<ResultEntity<HotSearchBean>> getHotKeywords(
            @Query("area_id") String area_id);

    //热词点击
    //api/v1/public/keywords/apply
    @POST("api/v1/public/keywords/apply")
    Observable<ResultEntity> hotKeywordClick(
            @Query("keywords_id") String keywords_id);

    //顾问的购房攻略列表
    //api/v1/planner/tale
    @POST("api/v1/planner/tale")
    Observable<ResultEntity<BuyStoryBean>> buyStory(
            @Query("api_token") String api_token,
            @Query("planner_id") String planner_id,
            @Query("page") int page);

    //购房攻略/顾问故事详情
    //api/v1/planner/tale/detail
    @POST("api/v1/planner/tale/detail")
    Observable<ResultEntity<BuyStoryDetailBean>> buyStoryDetail(
            @Query("api_token") String api_token,
            @Query("tale_id") String tale_id);

    //购房攻略评论
    //api/v1/planner/tale/comment
    @POST("api/v1/planner/tale/comment")
    Observable<ResultEntity> buyStoryCommontSubmit(
            @Query("api_token") String api_token,
            @Query("tale_id") String tale_id,
            @Query("to_id") String to_id,
            @Query("content") String content);

    //顾问文章列表
    //api/v1/planner/article
    @POST("api/v1/planner/article")
    Observable<ResultEntity<EncyclopediaItemBean>> articleList(
            @Query("agent_id") String agent_id,
            @Query("page") int page);

    //获取地图房源点
    //api/v1/map/dot
    @POST("api/v1/map/dot")
    Observable<ResultEntity<MarkerHouseBean>> getMapHouse(
            @Query("area_id") String area_id,
            @Query("long") String longitude,
            @Query("lat") String latitude,
            @Query("scope") int scope );

    //获取地图区域（商圈）
    //api/v1/map/business
    @POST("api/v1/map/business")
    Observable<ResultEntity<MarkerAreaBean>> getMapArea(
            @Query("area_id") String area_id);

    //获取自己的本地加盟的顾问
    //api/v1/planner
    @POST("api/v1/planner")
    Observable<ResultEntity<PlannerListBean>> plannerList(
            @Query("page") int page,
            @Query("area_id") String area_id,
            @Query("api_token") String api_token);

    //顾问个人信息页面(预测)
    //api/v1/planner/show
    @POST("api/v1/planner/show")
    Observable<ResultEntity<PlannerInfoBean>> plannerInfo(
            @Query("planner_id") String planner_id,
            @Query("api_token") String api_token);

    //我的名片用户点赞
    //api/v1/user/support/visit/card
    @POST("api/v1/user/support/visit/card")
    Observable<ResultEntity> plannerCardLike(
            @Query("api_token") String api_token,
            @Query("planner_id") String planner_id);

    //谁看过我的名片
    //api/v1/visitor/card/browse
    @POST("api/v1/visitor/card/browse")
    Observable<ResultEntity<VisitorBean>> plannerCardVisitor(
            @Query("planner_id") String planner_id,
            @Query("api_token") String api_token);

    //48小时简答
    //api/v1/planner/answer
    @POST("api/v1/planner/answer")
    Observable<ResultEntity<PlannerAnswerBean>> plannerAnswerList(
            @Query("planner_id") String planner_id,
            @Query("page") int page);

    //顾问用户评价列表
    //api/v1/planner/user/comment
    @POST("api/v1/planner/user/comment")
    Observable<ResultEntity<UserCommentBean>> userComment(
            @Query("planner_id") String planner_id,
            @Query("page") int page);

    //提交顾问评价
    //api/v1/user/planner/comment/create
    @POST("api/v1/user/planner/comment/create")
    Observable<ResultEntity> plannerCommentSubmit(
            @Query("api_token") String api_token,
            @Query("planner_id") String planner_id,
            @Query("content") String content,
            @Query("star") int star);//5（满分）

    //提交房源疑问
    //api/v1/user/ask/create
    @POST("api/v1/user/ask/create")
    Observable<ResultEntity<CondoTourBean>> questions(
            @Query("api_token") String api_token,
            @Query("question") String question);

    //预约顾问我的咨询
    //api/v1/planner/ask/create
    @POST("api/v1/planner/ask/create")
    Observable<ResultEntity<CondoTourBean>> questions(
            @Query("question") String question,
            @Query("planner_id") String planner_id,
            @Query("api_token") String api_token,
            @Query("mobile") String mobile,
            @Query("sms_code") String sms_code,
            @Query("houses_id") String houses_id);

    //提交解析评论
    //api/v1/planner/parse/comment
    @POST("api/v1/planner/parse/comment")
    Observable<ResultEntity> parseCommontSubmit(
            @Query("api_token") String api_token,
            @Query("parse_id") String parse_id,
            @Query("to_id") String to_id,
            @Query("content") String content);

    //顾问的解析
    //api/v1/planner/parse
    @POST("api/v1/planner/parse")
    Observable<ResultEntity<HouseParseBean>> plannerParse(
            @Query("api_token") String api_token,
            @Query("planner_id") String planner_id,
            @Query("page") int page);

    //顾问解析详情（解析评论列表）
    //api/v1/planner/parse/detail
    @POST("api/v1/planner/parse/detail")
    Observable<ResultEntity<ParseDetailBean>> houseParseDetail(
            @Query("api_token") String api_token,
            @Query("parse_id") String parse_id);

    //更新客户意向
    //api/v1/center/planner/user/intention/update
    @POST("api/v1/center/planner/user/intention/update")
    Observable<ResultEntity> updateIntention(
            @Query("api_token") String api_token,
            @Query("record_id") String record_id,
            @Query("intention") int intention);

    //顾问预约/顾问约我
    //api/v1/planner/appoint/create
    @POST("api/v1/planner/appoint/create")
    Observable<ResultEntity> appointPlanner(
            @Query("planner_id") String planner_id,
            @Query("api_token") String api_token,
            @Query("mobile") String mobile,
            @Query("sms_code") String sms_code,
            @Query("houses_id") String houses_id);

    //访问过的顾问
    //api/v1/user/visit/planner
    @POST("api/v1/user/visit/planner")
    Observable<ResultEntity<VisitPlannerBean>> visitPlanner(
            @Query("api_token") String api_token);

    /**
     * 顾问端
     */
    //顾问端-手机端主信息显示
    //api/v1/center/planner/show
    @POST("api/v1/center/planner/show")
    Observable<ResultEntity<UserInfoBean>> plannerCenterInfo(
            @Query("api_token") String api_token);

    //购房攻略的发布
    //api/v1/center/planner/tale/create
    @POST("api/v1/center/planner/tale/create")
    Observable<ResultEntity> submitBuyStory(
            @Query("api_token") String api_token,
            @Query("contact") String contact,
            @Query("buy_date") String buy_date,
            @Query("houses_id") String houses_id,
            @Query("title") String title,
            @Query("content") String content,
            @Query("images[]") String[] images);

    //修改购房攻略
    //api/v1/center/planner/tale/update
    @POST("api/v1/center/planner/tale/update")
    Observable<ResultEntity> updateBuyStory(
            @Query("api_token") String api_token,
            @Query("tale_id") String tale_id,
            @Query("contact") String contact,
            @Query("buy_date") String buy_date,
            @Query("houses_id") String houses_id,
            @Query("title") String title,
            @Query("content") String content,
            @Query("images[]") String[] images);

    //购房攻略列表
    //api/v1/center/planner/tale
    @POST("api/v1/center/planner/tale")
    Observable<ResultEntity<BuyStoryBean>> plannerCenterBuyStory(
            @Query("api_token") String api_token,
            @Query("page") int page);

    //提交房源解析
    //api/v1/center/planner/parse/create
    @POST("api/v1/center/planner/parse/create")
    Observable<ResultEntity> submitHouseParse(
            @Query("api_token") String api_token,
            @Query("houses_id") String houses_id,
            @Query("content") String content,
            @Query("images[]") String[] images);

    //修改房源解析
    //api/v1/center/planner/parse/update
    @POST("api/v1/center/planner/parse/update")
    Observable<ResultEntity> modifyHouseParse(
            @Query("api_token") String api_token,
            @Query("parse_id") String parse_id,
            @Query("content") String content,
            @Query("images[]") String[] images);

    //解析列表
    //api/v1/center/planner/parse
    @POST("api/v1/center/planner/parse")
    Observable<ResultEntity<HouseParseBean>> plannerCenterParse(
            @Query("api_token") String api_token,
            @Query("page") int page);

    //提交资讯问题回答
    //api/v1/center/planner/answer/create
    @POST("api/v1/center/planner/answer/create")
    Observable<ResultEntity> submitAnswer(
            @Query("api_token") String api_token,
            @Query("ask_id") String ask_id,
            @Query("name") String name,
            @Query("area_id") String area_id,
            @Query("business_id") String business_id,
            @Query("catalog_id") String catalog_id,
            @Query("answer") String answer,
            @Query("price_id") String price_id,
            @Query("houses_id") String houses_id);

    //修改已回复问题
    //api/v1/center/planner/answer/update
    @POST("api/v1/center/planner/answer/update")
    Observable<ResultEntity> updateAnswer(
            @Query("api_token") String api_token,
            @Query("answer_id") String answer_id,
            @Query("name") String name,
            @Query("area_id") String area_id,
            @Query("business_id") String business_id,
            @Query("catalog_id") String catalog_id,
            @Query("answer") String answer,
            @Query("price_id") String price_id,
            @Query("houses_id") String houses_id);

    //资讯问题列表
    //api/v1/center/planner/ask
    @POST("api/v1/center/planner/ask")
    Observable<ResultEntity<ClientRecordBean>> askList(
            @Query("api_token") String api_token,
            @Query("page") int page);

    //顾问端返回的评论列表
    //api/v1/center/planner/comment
    @POST("api/v1/center/planner/comment")
    Observable<ResultEntity<ClientRecordBean>> commentList(
            @Query("api_token") String api_token,
            @Query("page") int page);

    //预约记录列表
    //api/v1/center/planner/appoint
    @POST("api/v1/center/planner/appoint")
    Observable<ResultEntity<ClientRecordBean>> appointList(
            @Query("api_token") String api_token,
            @Query("page") int page);

    //推荐记录
    //api/v1/center/planner/recommend
    @POST("api/v1/center/planner/recommend")
    Observable<ResultEntity<RecommendBean>> myClient2(
            @Query("api_token") String api_token,
            @Query("status") int status,
            @Query("disabled") int disabled,
            @Query("keyword") String keyword,
            @Query("page") int page);

    //资源列表
    //api/v1/public/recommend/houses
    @POST("api/v1/public/recommend/houses")
    Observable<ResultEntity<RecommendHouseListBean>> recommendHouseList(
            @Query("api_token") String api_token,
            @Query("area_id") String area_id,
            @Query("keyword") String keyword);

    //补充用户信息
    //api/v1/center/planner/recommend/update
    @POST("api/v1/center/planner/recommend/update")
    Observable<ResultEntity> updateClientInfo(
            @Query("api_token") String api_token,
            @Query("recommend_id") String recommend_id,
            @Query("name") String name,
            @Query("memo") String memo,
            @Query("houses_ids[]") String[] houses_ids,
            @Query("status") String status,
            @Query("disabled") int disabled);

    //推荐客户记录
    //api/v1/center/planner/recommend/record
    @POST("api/v1/center/planner/recommend/record")
    Observable<ResultEntity<RecommendBean.RecommendListBean>> getClientInfoRecord(
            @Query("api_token") String api_token,
            @Query("recommend_id") String recommend_id);

    //推荐客户信息
    //api/v1/center/planner/recommend/show
    @POST("api/v1/center/planner/recommend/show")
    Observable<ResultEntity<RecommendBean.RecommendListBean>> getClientInfo(
            @Query("api_token") String api_token,
            @Query("recommend_id") String recommend_id);

    //修改服务备注
    //api/v1/center/planner/serve/memo/update
    @POST("api/v1/center/planner/serve/memo/update")
    Observable<ResultEntity> updateNotes(
            @Query("api_token") String api_token,
            @Query("serve_id") String serve_id,
            @Query("memo") String memo);

    //修改标签备注
    //api/v1/center/planner/user/memo/update
    @POST("api/v1/center/planner/user/memo/update")
    Observable<ResultEntity> updateNotesNew(
            @Query("api_token") String api_token,
            @Query("record_id") String record_id,
            @Query("memo") String memo);

    //房源搜藏列表
    //api/v1/center/planner/recommend/houses
    @POST("api/v1/center/planner/recommend/houses")
    Observable<ResultEntity<RecommendHouseListBean>> myHouseResource(
            @Query("api_token") String api_token,
            @Query("page") int page);

    //修改个人信息
    //api/v1/center/planner/modify
    @POST("api/v1/center/planner/modify")
    Observable<ResultEntity> updateInfo(
            @Query("api_token") String api_token,
            @Query("name") String name,
            @Query("school") String school,
            @Query("description") String description);

    //签到
    //api/v1/center/planner/round/sign
    @POST("api/v1/center/planner/round/sign")
    Observable<ResultEntity> roundSignIn(
            @Query("api_token") String api_token,
            @Query("code") String code);

    /**
     * Fetches the about-page content as an AboutBean. Like getAdvertising and getSolid, it selects
     * by an int port query parameter, and it needs no api_token. Because the return type is
     * ResultEntity<AboutBean>, the response JSON must match that envelope shape or conversion
     * fails and the Observable emits an error instead of a value.
     */
    @POST("api/v1/public/about")
    Observable<ResultEntity<AboutBean>> about(
            @Query("port") int port);


}
