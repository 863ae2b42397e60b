/*
 * Top-level Retrofit service instances, each built from the app component's repository manager;
 * both initialise when this file's class loads, so the context from AppLifecyclesImpl must exist
 * before either is first read.
 */
package com.zenberix.paopao.mvp.model.entity.service

import com.jess.arms.utils.ArmsUtils
import com.zenberix.commonsdk.core.AppLifecyclesImpl

val appApi: AppService = ArmsUtils.obtainAppComponentFromContext(AppLifecyclesImpl.getContext())
        .repositoryManager()
        .obtainRetrofitService(AppService::class.java)

val userApi: UserService = ArmsUtils.obtainAppComponentFromContext(AppLifecyclesImpl.getContext())
        .repositoryManager()
        .obtainRetrofitService(UserService::class.java)
