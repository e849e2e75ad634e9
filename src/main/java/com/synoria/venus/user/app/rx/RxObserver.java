package com.synoria.venus.user.app.rx;

import com.synoria.venus.user.mvp.model.entity.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Hands a server answer to its callback: code 200 to onSuccess, any other code to onFailure with the
 * answer's msg, and a failed request to onFailure with -1 (or the HTTP status) and the error text.
 */
public class RxObserver<T> implements Observer<T> {
    public static final int SUCCESS = 200;

    public interface RxCallBack<T> {
        void onSuccess(T response);

        void onFailure(int code, String msg);
    }

    private final RxCallBack<T> callBack;

    public RxObserver(RxCallBack<T> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T response) {
        BaseResponse<?> answer = (BaseResponse<?>) response;
        if (answer.code == SUCCESS) callBack.onSuccess(response);
        else callBack.onFailure(answer.code, answer.msg);
    }

    @Override
    public void onError(Throwable e) {
        callBack.onFailure(e instanceof HttpException ? ((HttpException) e).code() : -1,
                e.getMessage() != null ? e.getMessage() : e.toString());
    }

    @Override
    public void onComplete() {
    }
}
