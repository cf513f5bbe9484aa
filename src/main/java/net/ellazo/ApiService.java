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

import g.a.f_2;

import java.util.List;

import k.f0;
import k.y;

import n.o0.e_2;
import n.o0.h_2;
import n.o0.i_2;
import n.o0.j_2;
import n.o0.m_2;
import n.o0.o_2;
import n.o0.q;
import n.o0.r;

/**
 * Paths are relative to the client's base URL, except the geocoding call. Methods with a "Cookie"
 * header need the session token. Registration, login, password reset, SMS code, dictionary data,
 * file upload and category listing send none.
 */
public interface ApiService {
    @m_2("/petservice/usercenter/user/regist")
    f_2<HttpResponse<Void>> registUser(
            @n.o0.a f0 update);

    /**
     * Registration and login carry no JSON Content-Type header string, unlike most body-taking
     * methods here.
     */
    @m_2("/petservice/usercenter/user/login")
    f_2<HttpResponse<LoginRep>> loginUser(
            @n.o0.a f0 update);

    @i_2("Content-Type:application/json;charset=UTF-8")
    @m_2("/petservice/ordercenter/order/queryMerchOrderList")
    f_2<HttpResponse<OrderListRep>> queryMerchOrderList(
            @h_2("Cookie") String token,
            @n.o0.a f0 update);

    @i_2("Content-Type:application/json;charset=UTF-8")
    @m_2("/petservice/usercenter/user/logout")
    f_2<HttpResponse<Object>> logoutUser(
            @h_2("Cookie") String token);


    /**
     * The phone goes in the query string. The reply nests BaseData inside HttpResponse, which is
     * the shape DataCallback unwraps and checks.
     */
    @e_2("/petservice/publicservice/sms/sendVerificationCode")
    f_2<HttpResponse<BaseData<PhoneCode>>> sendVerificationCode(
            @r("phone") String phone);


    /**
     * The reply is a plain list inside HttpResponse. dictType selects which dictionary entries
     * come back.
     */
    @e_2("/petservice/manager/dictionaryData/getDictDataListByKey")
    f_2<HttpResponse<List<VersionBean>>> queryDictData(
            @r("dictType") String dictType);


    @i_2("Content-Type:application/json;charset=UTF-8")
    @m_2("/petservice/usercenter/user/resetPassword")
    f_2<HttpResponse<String>> resetPassword(
            @n.o0.a f0 update);

    /**
     * These status queries take only the session token, with no body and no path placeholder.
     */
    @e_2("/petservice/ordercenter/merch/isCreatedShop")
    @i_2("Content-Type:application/json;charset=UTF-8")
    f_2<HttpResponse<IsCreatedShop>> queryIsCreatedShop(
            @h_2("Cookie") String token);

    @e_2("/petservice/usercenter/account/queryStatisticsData")
    @i_2("Content-Type:application/json;charset=UTF-8")
    f_2<HttpResponse<WalletRep>> queryWalletStatistics(
            @h_2("Cookie") String token);

    @e_2("/petservice/usercenter/account/isSettedPayPassword")
    @i_2("Content-Type:application/json;charset=UTF-8")
    f_2<HttpResponse<IsPayPassWordRep>> isPayPasswordSet(
            @h_2("Cookie") String token);


    @i_2("Content-Type:application/json;charset=UTF-8")
    @m_2("/petservice/usercenter/account/setPayPassword")
    f_2<HttpResponse<String>> setPayPassword(
            @h_2("Cookie") String token,
            @n.o0.a f0 update);

    @i_2("Content-Type:application/json;charset=UTF-8")
    @m_2("/petservice/usercenter/userBank/list")
    f_2<HttpResponse<CardListRep>> listUserBanks(
            @h_2("Cookie") String token,
            @n.o0.a f0 update);


    @i_2("Content-Type:application/json;charset=UTF-8")
    @m_2("/petservice/usercenter/userBank/add")
    f_2<HttpResponse<AddCardRep>> addUserBank(
            @h_2("Cookie") String token,
            @n.o0.a f0 update);

    @i_2("Content-Type:application/json;charset=UTF-8")
    @m_2("/petservice/usercenter/account/withdraw")
    f_2<HttpResponse<String>> withdrawFunds(
            @h_2("Cookie") String token,
            @n.o0.a f0 update);


    @i_2("Content-Type:application/json;charset=UTF-8")
    @m_2("/petservice/ordercenter/merch/enterprise_auth_submit")
    f_2<HttpResponse<String>> submitEnterpriseAuth(
            @h_2("Cookie") String token,
            @n.o0.a f0 update);


    /**
     * The {merchId} placeholder and the name on the merchId parameter must stay the same string.
     * The same pairing holds for the other per-merchant paths and for {skuId}.
     */
    @e_2("/petservice/ordercenter/merch/enterprise_auth_info/{merchId}")
    @i_2("Content-Type:application/json;charset=UTF-8")
    f_2<HttpResponse<ShopAuthResultRep>> queryShopAuthInfo(
            @q("merchId") String merchId,
            @h_2("Cookie") String token);

    /**
     * Sends a single file part and no session cookie.
     */
    @j_2
    @m_2("/petservice/publicservice/file/uploadFile")
    f_2<HttpResponse<String>> uploadFile(@o_2 y.c file);

    /**
     * Absolute URL, so this call goes to an external geocoding host instead of the base URL. Its
     * reply is GaodeLocation without the HttpResponse wrapper, so neither callback class here can
     * read it.
     */
    @e_2("https://restapi.amap.com/v3/geocode/geo?parameters")
    f_2<GaodeLocation> geocodeAddress(
            @r("address") String address,
            @r("city") String city,
            @r("output") String outPut,
            @r("key") String key);

    @i_2("Content-Type:application/json;charset=UTF-8")
    @m_2("/petservice/usercenter/userBank/modify")
    f_2<HttpResponse<String>> modifyUserBank(
            @h_2("Cookie") String token,
            @n.o0.a f0 update);

    @i_2("Content-Type:application/json;charset=UTF-8")
    @m_2("/petservice/ordercenter/sku/manager/add")
    f_2<HttpResponse<String>> addSku(
            @h_2("Cookie") String token,
            @n.o0.a f0 update);

    @i_2("Content-Type:application/json;charset=UTF-8")
    @m_2("/petservice/ordercenter/order/finishServiceByMerch")
    f_2<HttpResponse<String>> finishService(
            @h_2("Cookie") String token,
            @n.o0.a f0 update);

    @i_2("Content-Type:application/json;charset=UTF-8")
    @m_2("/petservice/ordercenter/sku//manager/query")
    f_2<HttpResponse<GoodsListRep>> querySkuList(
            @h_2("Cookie") String token,
            @n.o0.a f0 update);

    @i_2("Content-Type:application/json;charset=UTF-8")
    @m_2("/petservice/usercenter/userBank/delete")
    f_2<HttpResponse<String>> deleteUserBank(
            @h_2("Cookie") String token,
            @n.o0.a f0 update);

    /**
     * Same path pattern as the auth-info queries. The session token still goes in the Cookie
     * header.
     */
    @e_2("/petservice/ordercenter/merch/manager/{merchId}")
    @i_2("Content-Type:application/json;charset=UTF-8")
    f_2<HttpResponse<ShopInfoRep>> queryShopInfo(
            @q("merchId") String merchId,
            @h_2("Cookie") String token);

    @e_2("/petservice/ordercenter/merch/personal_auth_info/{merchId}")
    @i_2("Content-Type:application/json;charset=UTF-8")
    f_2<HttpResponse<PersonalAuthResultRep>> queryPersonalAuthInfo(
            @q("merchId") String merchId,
            @h_2("Cookie") String token);


    @i_2("Content-Type:application/json;charset=UTF-8")
    @m_2("/petservice/usercenter/userWithdrawRecord/queryUserWithdrawRecordList")
    f_2<HttpResponse<WithDrawRecordRep>> queryWithdrawRecords(
            @h_2("Cookie") String token,
            @n.o0.a f0 update);


    @i_2("Content-Type:application/json;charset=UTF-8")
    @m_2("/petservice/ordercenter/sku/manager/modify")
    f_2<HttpResponse<String>> modifySku(
            @h_2("Cookie") String token,
            @n.o0.a f0 update);


    /**
     * skuId fills the {skuId} placeholder. The session token still goes in the Cookie header.
     */
    @e_2("/petservice/ordercenter/sku/{skuId}")
    @i_2("Content-Type:application/json;charset=UTF-8")
    f_2<HttpResponse<GoodsInfoRep>> getGoodsInfo(
            @q("skuId") String skuId,
            @h_2("Cookie") String token);

    @i_2("Content-Type:application/json;charset=UTF-8")
    @m_2("/petservice/ordercenter/orderCommission/queryUserIncomeList")
    f_2<HttpResponse<InComeRep>> queryUserIncomeList(
            @h_2("Cookie") String token,
            @n.o0.a f0 update);


    @i_2("Content-Type:application/json;charset=UTF-8")
    @m_2("/petservice/ordercenter/merch/manager/modify")
    f_2<HttpResponse<String>> modifyMerch(
            @h_2("Cookie") String token,
            @n.o0.a f0 update);


    @i_2("Content-Type:application/json;charset=UTF-8")
    @m_2("/petservice/ordercenter/merch/manager/add")
    f_2<HttpResponse<String>> addMerch(
            @h_2("Cookie") String token,
            @n.o0.a f0 update);


    @i_2("Content-Type:application/json;charset=UTF-8")
    @m_2("/petservice/ordercenter/comment/merch_comment_reply")
    f_2<HttpResponse<String>> replyMerchComment(
            @h_2("Cookie") String token,
            @n.o0.a f0 update);


    @i_2("Content-Type:application/json;charset=UTF-8")
    @m_2("/petservice/ordercenter/order/queryMerchOrderDetail")
    f_2<HttpResponse<OrderDetailsRep>> queryMerchOrderDetail(
            @h_2("Cookie") String token,
            @n.o0.a f0 update);


    /**
     * Accepting an order returns only a String payload. Callers refresh the order list afterwards
     * to see the new state.
     */
    @i_2("Content-Type:application/json;charset=UTF-8")
    @m_2("/petservice/ordercenter/order/receiveOrderByMerch")
    f_2<HttpResponse<String>> receiveOrder(
            @h_2("Cookie") String token,
            @n.o0.a f0 update);



    @i_2("Content-Type:application/json;charset=UTF-8")
    @m_2("/petservice/ordercenter/comment/merch_comment_list")
    f_2<HttpResponse<CommentListRep>> listMerchComments(
            @h_2("Cookie") String token,
            @n.o0.a f0 update);

    @i_2("Content-Type:application/json;charset=UTF-8")
    @m_2("/petservice/ordercenter/comment/merch_comment_count")
    f_2<HttpResponse<CommentCountRep>> countMerchComments(
            @h_2("Cookie") String token,
            @n.o0.a f0 update);

    /**
     * Category listing takes a body but no session cookie.
     */
    @i_2("Content-Type:application/json;charset=UTF-8")
    @m_2("/petservice/ordercenter/category/list")
    f_2<HttpResponse<CategoryListRep>> listCategories(
            @n.o0.a f0 update);
}
