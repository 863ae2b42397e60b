/*
 * Retrofit interface for account endpoints: phone-code, quick and WeChat login, SMS code requests
 * and app settings. Each method returns an RxJava Observable wrapping BaseBean, so a request is
 * sent only when the Observable is subscribed to. Extension.kt exposes an instance as appApi.
 */
package com.zenberix.paopao.mvp.model.entity.service

import com.zenberix.commonsdk.entity.LoginBean
import com.zenberix.commonsdk.entity.SettingBean
import com.zenberix.commonsdk.entity.model.BaseBean
import com.zenberix.paopao.mvp.model.entity.VerificationCodeBean

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 应用api服务
 */
interface AppService {
    @POST("/v1/auth/phone")
    @FormUrlEncoded
    fun login(@Field("telephone") telephone: String,
              @Field("code") code: String): Observable<BaseBean<LoginBean>>
    /**
     * Overload that posts to the same path with an extra oauth_id form field; Kotlin picks it when
     * three strings are passed.
     */
    @POST("/v1/auth/phone")
    @FormUrlEncoded
    fun login(@Field("telephone") telephone: String,
              @Field("code") code: String,
              @Field("oauth_id") oauth_id: String): Observable<BaseBean<LoginBean>>

    /**
     * The token goes in a form field named AccessToken, with that exact casing.
     */
    @POST("/v1/auth/quick")
    @FormUrlEncoded
    fun oauthLogin(@Field("AccessToken") accessToken: String): Observable<BaseBean<LoginBean>>

    @GET("/v1/auth/wechat")
    fun wxLogin(@Query("code") code: String): Observable<BaseBean<LoginBean>>

    /**
     * scene is sent as a plain integer query parameter next to the phone number.
     */
    @GET("/v1/auth/sms")
    fun sms(@Query("telephone") telephone: String,
            @Query("scene") scene: Int): Observable<BaseBean<VerificationCodeBean>>

    @GET("/v1/setting")
    fun getSetting(): Observable<BaseBean<SettingBean>>
}
