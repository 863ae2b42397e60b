/* Stand-in for MVPArms: hands out the app's Retrofit service interfaces. */
package com.jess.arms.integration;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}
