/*
 * Stand-in for RxPermissions: checks runtime permissions and asks the system for them through a
 * headless fragment of the given activity or fragment.
 */
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity mActivity;
    private final Fragment mFragment;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
        mFragment = null;
    }

    public RxPermissions(Fragment fragment) {
        mActivity = null;
        mFragment = fragment;
    }

    public boolean isGranted(String permission) {
        Context context = mFragment != null ? mFragment.requireContext() : mActivity;
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the permissions and emits one answer per permission, then completes. */
    public Observable<Permission> requestEach(String... permissions) {
        // Here every listed permission is sent to the system, and one subject per fragment carries
        // the answers. RxPermissions emits at once for permissions already granted and keeps one
        // subject per permission name.
        return Observable.defer(() -> {
            FragmentManager fm = mFragment != null ? mFragment.getChildFragmentManager() : mActivity.getSupportFragmentManager();
            PermissionsFragment fragment = (PermissionsFragment) fm.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new PermissionsFragment();
                fm.beginTransaction().add(fragment, TAG).commitNow();
            }
            PermissionsFragment asker = fragment;
            asker.mResults = PublishSubject.create();
            return asker.mResults.doOnSubscribe(d -> asker.requestPermissions(permissions, 42));
        });
    }

    public static class PermissionsFragment extends Fragment {
        PublishSubject<Permission> mResults;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            for (int i = 0; i < permissions.length; i++) {
                mResults.onNext(new Permission(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED,
                        shouldShowRequestPermissionRationale(permissions[i])));
            }
            mResults.onComplete();
        }
    }
}
