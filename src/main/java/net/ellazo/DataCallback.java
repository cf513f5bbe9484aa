/*
 * Turns an RxJava Observer into two callbacks for replies whose HttpResponse data is a BaseData
 * envelope; onNext checks that envelope, and stream errors go to onFailure with the throwable's
 * message.
 */
package net.ellazo;

import com.ixnelor.apetshangjia.bean.BaseData;
import com.ixnelor.apetshangjia.bean.HttpResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class DataCallback<T> implements Observer<Object> {
    @Override
    public void onNext(Object response) {
        HttpResponse<T> httpResponse = (HttpResponse<T>) response;
        if (httpResponse != null && httpResponse.getData() != null) {
            // Success means an inner BaseData code of 200, not the outer HttpResponse code: for
            // example, inner code 404 sends its message to onFailure.
            if (httpResponse.getData() != null && ((BaseData<T>) httpResponse.getData()).getCode() != 200) {
                onFailure(((BaseData<T>) httpResponse.getData()).getMessage());
            } else {
                onData((BaseData<T>) httpResponse.getData());
            }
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

    public abstract void onData(BaseData<T> response);

    public abstract void onFailure(String message);
}
