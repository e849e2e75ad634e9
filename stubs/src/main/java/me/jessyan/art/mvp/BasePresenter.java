// Stand-in for MVPArt's BasePresenter (not served): holds the model and the presenter's subscriptions.
package me.jessyan.art.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<M extends IModel> implements IPresenter {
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
