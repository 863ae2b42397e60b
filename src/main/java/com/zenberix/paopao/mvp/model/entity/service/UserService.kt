/*
 * Retrofit interface for user endpoints: profile reads and edits, Alipay and Taobao binding,
 * orders, team, identity certification and withdrawal. Requests are either form-encoded POST/PUT
 * or GET with query parameters. Each returns an Observable of BaseBean around its payload, and the
 * request is sent only on subscription. userApi in Extension.kt holds an instance.
 */
package com.zenberix.paopao.mvp.model.entity.service

import com.zenberix.commonsdk.entity.UserBean
import com.zenberix.commonsdk.entity.model.BaseBean
import com.zenberix.paopao.mvp.model.CertificationBean
import com.zenberix.paopao.mvp.model.entity.AuthInfoBean
import com.zenberix.paopao.mvp.model.entity.OrderBean
import com.zenberix.paopao.mvp.model.entity.ResultBean
import com.zenberix.paopao.mvp.model.entity.TeamBean
import com.zenberix.paopao.mvp.model.entity.WithdrawBean

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * 应用api服务
 */
interface UserService {

    @GET("/v1/users")
    fun getUser(): Observable<BaseBean<UserBean>>

    /**
     * changeNickname and changeHead both PUT to /v1/users, each sending only its own single field;
     * the reply is typed as UserBean.
     */
    @PUT("/v1/users")
    @FormUrlEncoded
    fun changeNickname(@Field("nickname") nickname: String): Observable<BaseBean<UserBean>>

    @PUT("/v1/users")
    @FormUrlEncoded
    fun changeHead(@Field("avatarUrl") avatarUrl: String): Observable<BaseBean<UserBean>>

    @GET("/v1/users/alipay_authinfo")
    fun getAlipayAuthInfo(): Observable<BaseBean<AuthInfoBean>>

    /**
     * Sends auth_token as a form field; the ResultBean reply carries only a status flag.
     */
    @POST("/v1/users/alipay")
    @FormUrlEncoded
    fun bindAlipay(@Field("auth_token") auth_token: String): Observable<BaseBean<ResultBean>>

    @GET("/v1/orders")
    fun getOrders(@Query("mode") mode: Int): Observable<BaseBean<OrderBean>>

    @GET("/v1/team")
    fun getTeam(): Observable<BaseBean<TeamBean>>

    /**
     * 淘宝授权
     */
    @POST("/v1/users/taobao")
    @FormUrlEncoded
    fun bindTaobao(@Field("code") code: String): Observable<BaseBean<ResultBean>>

    /**
     * A GET with fullname and identity in the query string, so both values appear in the request
     * URL.
     */
    @GET("/v1/users/identity")
    fun zfbCertification(@Query("fullname") fullname: String, @Query("identity") identity: String): Observable<BaseBean<CertificationBean>>

    @POST("/v1/users/identity_notice")
    @FormUrlEncoded
    fun identityResult(@Field("certifyId") certifyId: String): Observable<BaseBean<ResultBean>>


    /**
     * money is sent as an integer form field, so fractional amounts cannot be passed.
     */
    @POST("/v1/withdraw")
    @FormUrlEncoded
    fun withdraw(@Field("money") money: Int): Observable<BaseBean<WithdrawBean>>
}
