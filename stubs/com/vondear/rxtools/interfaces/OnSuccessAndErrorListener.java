// Stand-in for RxTools (not served for android.support): the outcome of a payment request.
package com.vondear.rxtools.interfaces;

public interface OnSuccessAndErrorListener {
    void onSuccess(String s);

    void onError(String s);
}
