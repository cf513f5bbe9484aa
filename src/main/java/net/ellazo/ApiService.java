/*
 * Declares the HTTP endpoints that Retrofit implements when ApiClient calls create. Each returns
 * an RxJava2 Observable that performs the request when subscribed and emits the Gson-decoded body.
 * Paths starting with '/' resolve against the host of ApiClient's baseUrl, while one absolute URL
 * points elsewhere. Most server calls wrap their payload in HttpResponse, which ResultCallback and
 * DataCallback unpack. Authenticated calls take the session string as the Cookie header.
 * Registration, login, code sending, dictionary lookup, password reset, upload and category
 * listing send no Cookie.
 */
package net.ellazo;

import com.ixnelor.apetshangjia.bean.AddCardRep;
import com.ixnelor.apetshangjia.bean.BaseData;
import com.ixnelor.apetshangjia.bean.CardListRep;
import com.ixnelor.apetshangjia.bean.CategoryListRep;
import com.ixnelor.apetshangjia.bean.CommentCountRep;
import com.ixnelor.apetshangjia.bean.CommentListRep;
import com.ixnelor.apetshangjia.bean.GaodeLocation;
import com.ixnelor.apetshangjia.bean.GoodsInfoRep;
import com.ixnelor.apetshangjia.bean.GoodsListRep;
import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.bean.InComeRep;
import com.ixnelor.apetshangjia.bean.IsCreatedShop;
import com.ixnelor.apetshangjia.bean.IsPayPassWordRep;
import com.ixnelor.apetshangjia.bean.LoginRep;
import com.ixnelor.apetshangjia.bean.OrderDetailsRep;
import com.ixnelor.apetshangjia.bean.OrderListRep;
import com.ixnelor.apetshangjia.bean.PersonalAuthResultRep;
import com.ixnelor.apetshangjia.bean.PhoneCode;
import com.ixnelor.apetshangjia.bean.ShopAuthResultRep;
import com.ixnelor.apetshangjia.bean.ShopInfoRep;
import com.ixnelor.apetshangjia.bean.VersionBean;
import com.ixnelor.apetshangjia.bean.WalletRep;
import com.ixnelor.apetshangjia.bean.WithDrawRecordRep;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;


public interface ApiService {
    @POST("/petservice/usercenter/user/regist")
    Observable<HttpResponse<Void>> registUser(
            @Body RequestBody update);

    /**
     * Like registUser, keeps the RequestBody's own media type and sends no Cookie header.
     */
    @POST("/petservice/usercenter/user/login")
    Observable<HttpResponse<LoginRep>> loginUser(
            @Body RequestBody update);

    /**
     * The static Content-Type overrides the RequestBody's own media type, so callers may build the
     * body with any type; the token string becomes the whole Cookie header value.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/petservice/ordercenter/order/queryMerchOrderList")
    Observable<HttpResponse<OrderListRep>> queryMerchOrderList(
            @Header("Cookie") String token,
            @Body RequestBody update);

    /**
     * A POST with no body parameter: Retrofit sends an empty body, labelled with the JSON
     * Content-Type above.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/petservice/usercenter/user/logout")
    Observable<HttpResponse<Object>> logoutUser(
            @Header("Cookie") String token);


    /**
     * The payload is nested inside BaseData, which makes this the only endpoint here shaped the
     * way DataCallback unpacks; a null phone drops the query parameter.
     */
    @GET("/petservice/publicservice/sms/sendVerificationCode")
    Observable<HttpResponse<BaseData<PhoneCode>>> sendVerificationCode(
            @Query("phone") String phone);


    /**
     * The payload is decoded by Gson from a JSON array into List<VersionBean>, and no Cookie is
     * sent.
     */
    @GET("/petservice/manager/dictionaryData/getDictDataListByKey")
    Observable<HttpResponse<List<VersionBean>>> queryDictData(
            @Query("dictType") String dictType);


    /**
     * Unlike setPayPassword, no Cookie header is sent; the JSON Content-Type still overrides the
     * body's type.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/petservice/usercenter/user/resetPassword")
    Observable<HttpResponse<String>> resetPassword(
            @Body RequestBody update);

    /**
     * A GET has no body, so the static Content-Type is added as an ordinary request header.
     */
    @GET("/petservice/ordercenter/merch/isCreatedShop")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<HttpResponse<IsCreatedShop>> queryIsCreatedShop(
            @Header("Cookie") String token);

    /**
     * Same shape as queryIsCreatedShop: a bodyless GET identified only by the Cookie token.
     */
    @GET("/petservice/usercenter/account/queryStatisticsData")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<HttpResponse<WalletRep>> queryWalletStatistics(
            @Header("Cookie") String token);

    /**
     * A bodyless GET like queryWalletStatistics; the answer comes back as IsPayPassWordRep inside
     * HttpResponse.
     */
    @GET("/petservice/usercenter/account/isSettedPayPassword")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<HttpResponse<IsPayPassWordRep>> isPayPasswordSet(
            @Header("Cookie") String token);


    /**
     * The body is sent as given with its media type forced to JSON, and the result payload is a
     * plain String.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/petservice/usercenter/account/setPayPassword")
    Observable<HttpResponse<String>> setPayPassword(
            @Header("Cookie") String token,
            @Body RequestBody update);

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/petservice/usercenter/userBank/list")
    Observable<HttpResponse<CardListRep>> listUserBanks(
            @Header("Cookie") String token,
            @Body RequestBody update);


    /**
     * The result decodes to AddCardRep rather than String, unlike modifyUserBank and
     * deleteUserBank.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/petservice/usercenter/userBank/add")
    Observable<HttpResponse<AddCardRep>> addUserBank(
            @Header("Cookie") String token,
            @Body RequestBody update);

    /**
     * Returns a String payload, so success and failure are told apart by the HttpResponse code
     * that ResultCallback checks.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/petservice/usercenter/account/withdraw")
    Observable<HttpResponse<String>> withdrawFunds(
            @Header("Cookie") String token,
            @Body RequestBody update);


    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/petservice/ordercenter/merch/enterprise_auth_submit")
    Observable<HttpResponse<String>> submitEnterpriseAuth(
            @Header("Cookie") String token,
            @Body RequestBody update);


    /**
     * merchId is inserted into the path URL-encoded, so slashes in it cannot add path segments; a
     * null merchId makes Retrofit throw.
     */
    @GET("/petservice/ordercenter/merch/enterprise_auth_info/{merchId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<HttpResponse<ShopAuthResultRep>> queryShopAuthInfo(
            @Path("merchId") String merchId,
            @Header("Cookie") String token);

    /**
     * A multipart POST with one unnamed part: the MultipartBody.Part must carry its own form-data
     * name and filename, and no Cookie is sent.
     */
    @Multipart
    @POST("/petservice/publicservice/file/uploadFile")
    Observable<HttpResponse<String>> uploadFile(@Part MultipartBody.Part file);

    /**
     * An absolute URL overrides baseUrl, so this call goes to another host. Its response is
     * decoded straight into GaodeLocation without an HttpResponse wrapper, and each null argument
     * is left out of the query string.
     */
    @GET("https://restapi.amap.com/v3/geocode/geo?parameters")
    Observable<GaodeLocation> geocodeAddress(
            @Query("address") String address,
            @Query("city") String city,
            @Query("output") String outPut,
            @Query("key") String key);

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/petservice/usercenter/userBank/modify")
    Observable<HttpResponse<String>> modifyUserBank(
            @Header("Cookie") String token,
            @Body RequestBody update);

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/petservice/ordercenter/sku/manager/add")
    Observable<HttpResponse<String>> addSku(
            @Header("Cookie") String token,
            @Body RequestBody update);

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/petservice/ordercenter/order/finishServiceByMerch")
    Observable<HttpResponse<String>> finishService(
            @Header("Cookie") String token,
            @Body RequestBody update);

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/petservice/ordercenter/sku//manager/query")
    Observable<HttpResponse<GoodsListRep>> querySkuList(
            @Header("Cookie") String token,
            @Body RequestBody update);

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/petservice/usercenter/userBank/delete")
    Observable<HttpResponse<String>> deleteUserBank(
            @Header("Cookie") String token,
            @Body RequestBody update);

    /**
     * Same path rules as queryShopAuthInfo: merchId is URL-encoded into the path and must not be
     * null.
     */
    @GET("/petservice/ordercenter/merch/manager/{merchId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<HttpResponse<ShopInfoRep>> queryShopInfo(
            @Path("merchId") String merchId,
            @Header("Cookie") String token);

    @GET("/petservice/ordercenter/merch/personal_auth_info/{merchId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<HttpResponse<PersonalAuthResultRep>> queryPersonalAuthInfo(
            @Path("merchId") String merchId,
            @Header("Cookie") String token);


    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/petservice/usercenter/userWithdrawRecord/queryUserWithdrawRecordList")
    Observable<HttpResponse<WithDrawRecordRep>> queryWithdrawRecords(
            @Header("Cookie") String token,
            @Body RequestBody update);


    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/petservice/ordercenter/sku/manager/modify")
    Observable<HttpResponse<String>> modifySku(
            @Header("Cookie") String token,
            @Body RequestBody update);


    /**
     * skuId follows the same encoded-path rule, with the Cookie header sent alongside.
     */
    @GET("/petservice/ordercenter/sku/{skuId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<HttpResponse<GoodsInfoRep>> getGoodsInfo(
            @Path("skuId") String skuId,
            @Header("Cookie") String token);

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/petservice/ordercenter/orderCommission/queryUserIncomeList")
    Observable<HttpResponse<InComeRep>> queryUserIncomeList(
            @Header("Cookie") String token,
            @Body RequestBody update);


    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/petservice/ordercenter/merch/manager/modify")
    Observable<HttpResponse<String>> modifyMerch(
            @Header("Cookie") String token,
            @Body RequestBody update);


    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/petservice/ordercenter/merch/manager/add")
    Observable<HttpResponse<String>> addMerch(
            @Header("Cookie") String token,
            @Body RequestBody update);


    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/petservice/ordercenter/comment/merch_comment_reply")
    Observable<HttpResponse<String>> replyMerchComment(
            @Header("Cookie") String token,
            @Body RequestBody update);


    /**
     * Details come back as OrderDetailsRep; whatever selects the order goes in the JSON body,
     * since the method has no path or query parameter.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/petservice/ordercenter/order/queryMerchOrderDetail")
    Observable<HttpResponse<OrderDetailsRep>> queryMerchOrderDetail(
            @Header("Cookie") String token,
            @Body RequestBody update);


    /**
     * Returns only a String payload, so callers learn the outcome from the HttpResponse code
     * rather than from data.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/petservice/ordercenter/order/receiveOrderByMerch")
    Observable<HttpResponse<String>> receiveOrder(
            @Header("Cookie") String token,
            @Body RequestBody update);



    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/petservice/ordercenter/comment/merch_comment_list")
    Observable<HttpResponse<CommentListRep>> listMerchComments(
            @Header("Cookie") String token,
            @Body RequestBody update);

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/petservice/ordercenter/comment/merch_comment_count")
    Observable<HttpResponse<CommentCountRep>> countMerchComments(
            @Header("Cookie") String token,
            @Body RequestBody update);

    /**
     * Takes no Cookie header, so the category list can be fetched without a session token.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/petservice/ordercenter/category/list")
    Observable<HttpResponse<CategoryListRep>> listCategories(
            @Body RequestBody update);
}
