// Stand-in for MVPArt's BasePresenter (not served): holds the model `b` and the presenter's subscriptions.
package me.jessyan.art.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<M extends IModel> implements IPresenter {
    /** The model. */
    public M b;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter(M model) {
        b = model;
    }

    public void addDispose(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        if (b != null) b.onDestroy();
    }
}
