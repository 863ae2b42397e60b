/* Stand-in for MVPArms: asks the system for the permissions not yet granted and reports the outcome. */
package com.jess.arms.utils;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PermissionUtil {
    private PermissionUtil() {
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    public static void requestPermission(RequestPermission request, RxPermissions rxPermissions, RxErrorHandler errorHandler, String... permissions) {
        List<String> needed = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) needed.add(permission);
        }
        if (needed.isEmpty()) {
            request.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.requestEach(needed.toArray(new String[0])).buffer(needed.size()).subscribe(results -> {
            List<String> denied = new ArrayList<>();
            List<String> neverAsk = new ArrayList<>();
            for (Permission p : results) {
                if (!p.granted) (p.shouldShowRequestPermissionRationale ? denied : neverAsk).add(p.name);
            }
            if (!denied.isEmpty()) request.onRequestPermissionFailure(denied);
            if (!neverAsk.isEmpty()) request.onRequestPermissionFailureWithAskNeverAgain(neverAsk);
            if (denied.isEmpty() && neverAsk.isEmpty()) request.onRequestPermissionSuccess();
        }, errorHandler::handleError);
    }
}
