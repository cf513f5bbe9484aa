package net.ellazo;

import com.ixnelor.apetshangjia.bean.BaseData;
import com.ixnelor.apetshangjia.bean.HttpResponse;

import g.a.k_2;

public abstract class DataCallback<T> implements k_2 {
    @Override
    public void a(Object response) {
        // Judges success by the inner BaseData code, where 200 means success, not by the outer
        // response code.
        HttpResponse<T> respon = (HttpResponse<T>) response;
        // A response without data goes to onFailure with the outer message.
        if (respon != null && respon.getData() != null) {
            if (respon.getData() != null && ((BaseData<T>) respon.getData()).getCode() != 200) {
                onFailure(((BaseData<T>) respon.getData()).getMessage());
            } else {
                onData((BaseData<T>) respon.getData());
            }
        } else {
            onFailure(respon.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e.getMessage());
    }

    @Override
    public void b() {
    }

    @Override
    public void a(g.a.p.b disposable) {

    }

    public abstract void onData(BaseData<T> response);

    public abstract void onFailure(String message);
}
