// Stand-in for AppUpdate 3.5 (not served): told of an error while checking for an update.
package com.vector.update_app.listener;

public interface ExceptionHandler {
    void onException(Exception e);
}
