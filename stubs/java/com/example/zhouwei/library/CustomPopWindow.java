/* Stand-in for CustomPopWindow: a PopupWindow made by a builder (view, size, focus, outside touch, dismiss listener). */
package com.example.zhouwei.library;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public class CustomPopWindow extends PopupWindow {
    CustomPopWindow(View view, int width, int height) {
        super(view, width, height);
    }

    public static class PopupWindowBuilder {
        private View mView;
        private int mWidth;
        private int mHeight;
        private boolean mFocusable;
        private boolean mOutsideTouchable;
        private OnDismissListener mOnDismissListener;

        public PopupWindowBuilder(Context context) {
        }

        public PopupWindowBuilder setView(View view) {
            mView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            mFocusable = focusable;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            mOutsideTouchable = outsideTouchable;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(OnDismissListener listener) {
            mOnDismissListener = listener;
            return this;
        }

        public CustomPopWindow create() {
            CustomPopWindow window = new CustomPopWindow(mView, mWidth, mHeight);
            window.setFocusable(mFocusable);
            window.setOutsideTouchable(mOutsideTouchable);
            window.setOnDismissListener(mOnDismissListener);
            return window;
        }
    }
}
