/* Stand-in for MVPArms: ties a stream to the lifecycle of the activity or fragment that is the view. */
package com.jess.arms.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /** The stream is disposed when the view's lifecycle reaches ON_DESTROY. */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        BehaviorSubject<Lifecycle.Event> destroyed = BehaviorSubject.create();
        ((LifecycleOwner) view).getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    destroyed.onNext(event);
                }
            }
        });
        return upstream -> upstream.takeUntil(destroyed);
    }
}
