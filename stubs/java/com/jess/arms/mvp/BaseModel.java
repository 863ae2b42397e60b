/* Stand-in for MVPArms: the base of the app's models; none keeps state, so destroying one does nothing. */
package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

public class BaseModel implements IModel {
    public BaseModel(IRepositoryManager repositoryManager) {
    }

    @Override
    public void onDestroy() {
    }
}
