/*
 * Turns an RxJava Observer into success and failure callbacks by reading the outer HttpResponse
 * code; stream errors reach onFailure with the throwable's message.
 */
package net.ellazo;

import com.ixnelor.apetshangjia.App;
import com.ixnelor.apetshangjia.bean.HttpResponse;

import app.util.IntentNavigator;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class ResultCallback<T> implements Observer<Object> {
    @Override
    public void onNext(Object response) {
        HttpResponse<T> httpResponse = (HttpResponse<T>) response;
        // Code 101 calls neither callback and goes to IntentNavigator.startGetPhoneCode instead; 0
        // is success, and any other code fails with the server message.
        if (httpResponse.getCode() == 101) {
            IntentNavigator.startGetPhoneCode(App.context);
        } else if (httpResponse.getCode() == 0) {
            onSuccess(httpResponse);
        } else {
            onFailure(httpResponse.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    public abstract void onSuccess(HttpResponse<T> response);

    public abstract void onFailure(String message);
}
