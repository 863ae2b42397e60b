/* Stand-in for rxerrorhandler: told of each error an RxErrorHandler handles. */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
