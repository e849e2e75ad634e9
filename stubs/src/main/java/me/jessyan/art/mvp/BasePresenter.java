// Stand-in for MVPArt's BasePresenter (not served): holds the model and the presenter's subscriptions.
package me.jessyan.art.mvp;

import i.b.a.e.b_2;
import i.b.a.e.c_2;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<M extends b_2> implements c_2 {
    public M mModel;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter(M model) {
        mModel = model;
    }

    public void addDispose(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        if (mModel != null) mModel.onDestroy();
    }
}
