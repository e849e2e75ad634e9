package com.synoria.venus.user.app.rx;

import me.jessyan.art.mvp.IView;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.art.mvp.BasePresenter;

/** Runs a request on the io thread, answers on the main thread and ties the subscription to the presenter. */
public class RxUtils {
    public static <T> ObservableTransformer<T, T> applySchedulers(BasePresenter<?> presenter) {
        return applySchedulers(presenter, null);
    }

    /** Also shows the view's loading while the request runs. */
    public static <T> ObservableTransformer<T, T> applySchedulers(final BasePresenter<?> presenter, final IView view) {
        // Subscribed after observeOn, so that the presenter's end also drops an answer already on its way.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    presenter.addDispose(disposable);
                    if (view != null) view.showLoading();
                })
                .doFinally(() -> {
                    if (view != null) view.hideLoading();
                });
    }
}
