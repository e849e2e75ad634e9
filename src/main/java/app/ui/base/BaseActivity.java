/*
 * Gives MVP screens a shared activity base built around a fragmentation SupportActivityDelegate,
 * whose fields are set up by hand. attachBaseContext first wraps the context for ViewPump.
 * onCreate then fills the delegate's transaction, debug-stack and animator fields, locks portrait,
 * applies an optional layout with ButterKnife binding, runs initView then initData through a(),
 * and registers on EventBusManager. onPostCreate and onDestroy use the debug-stack helper set
 * there. Back presses are queued as a BackPressAction, and onBackPressedSupport pops or finishes.
 * tipDialog is shared by the show methods and hideLoading.
 */
package app.ui.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import me.jessyan.art.base.delegate.IActivity;
import me.jessyan.art.integration.cache.Cache;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import me.jessyan.art.mvp.Message;
import me.yokeyword.fragmentation.BackPressAction;
import me.yokeyword.fragmentation.Fragmentation;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.jessyan.art.di.component.DaggerAppComponent;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.integration.EventBusManager;
import me.jessyan.art.integration.cache.CacheType;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.utils.ArtUtils;
import me.yokeyword.fragmentation.debug.DebugStackDelegate;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements IActivity<P>, ISupportActivity, IView {

    /**
     * Holds only the dialog from the latest showLoading or showTipDialog call, and that is the one
     * hideLoading dismisses.
     */
    @Nullable
    public QMUITipDialog tipDialog;


    /**
     * Set through setPresenter, or by obtainPresenter() after a state restore when still null;
     * cleared in onDestroy.
     */
    @Nullable
    public P presenter;

    /**
     * Assigned only when getLayoutId returns a non-zero id, so it stays null for activities
     * without a layout.
     */
    public Unbinder unbinder;
    /**
     * Built lazily by provideCache and then reused.
     */
    public Cache<String, Object> cache;
    /**
     * Created in the constructor, so it exists before onCreate fills its fields.
     */
    public final SupportActivityDelegate delegate;


    public BaseActivity() {
        getClass().getSimpleName();
        delegate = new SupportActivityDelegate(this);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {

        super.onCreate(bundle);

        // These fields must be filled right after super.onCreate. Later steps read delegate.mDebugStackDelegate in
        // onPostCreate and onDestroy, and delegate.mFragmentAnimator in getFragmentAnimator().
        delegate.mTransactionDelegate = delegate.getTransactionDelegate();
        delegate.mDebugStackDelegate = new DebugStackDelegate(delegate.mActivity);
        delegate.mFragmentAnimator = delegate.mSupport.onCreateFragmentAnimator();
        delegate.mDebugStackDelegate.onCreate(Fragmentation.getDefault().getMode());

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Any exception from getLayoutId, the status bar calls, setContentView or binding is
        // printed and swallowed, and a(bundle) still runs afterwards.
        try {
            int layoutResID = getLayoutId(bundle);
            //如果initView返回0,框架则不会调用setContentView()
            if (isEventBusEnabled()) {
                QMUIStatusBarHelper.translucent(this);
                QMUIStatusBarHelper.setStatusBarLightMode(this);
            }
            if (layoutResID != 0) {
                setContentView(layoutResID);
                //绑定到butterknife
                unbinder = ButterKnife.bind(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // a(bundle) runs initView and then initData, after the layout has been bound.
        a(bundle);

        // Registration comes after all setup, so events reach the activity only once views and
        // data are initialised; onDestroy unregisters first.
        EventBusManager.getInstance().register(this);

    }


    @Override
    public void setPresenter(@Nullable P presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(@NonNull Message message) {
    }

    /**
     * Returns 0, so no layout is inflated and no binding happens unless a subclass overrides this.
     */
    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        initView(savedInstanceState);
        initData(savedInstanceState);
    }

    public void initView(@Nullable Bundle savedInstanceState) {
    }

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Returns null, so onRestoreInstanceState leaves presenter null unless a subclass supplies
     * one.
     */
    @Nullable
    @Override
    public P obtainPresenter() {
        return null;
    }

    public void showToast(String message) {
        showMessage(message);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArtUtils.makeText((Context) this, message);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping with ViewPumpContextWrapper sends this activity's view inflation through
        // ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The presenter is recreated through obtainPresenter() only when it is still null after the restore.
        if (presenter == null) {
            presenter = obtainPresenter();
        }
    }

    @Override
    public final void onBackPressed() {
        // Final, so subclasses change back behaviour through onBackPressedSupport; the press is
        // queued on the delegate's action queue rather than handled on the spot.
        delegate.mTransactionDelegate.mActionQueue.enqueue(new BackPressAction(delegate, 3));
    }

    @NonNull
    @Override
    public Cache<String, Object> provideCache() {
        // Locking on this means concurrent first calls build only one ACTIVITY_CACHE from the app
        // component's cache factory.
        synchronized (this) {
            if (cache == null) {
                cache = ((DaggerAppComponent) ArtUtils.obtainAppComponentFromContext(this)).provideCacheFactoryProvider.get()
                        .build(CacheType.ACTIVITY_CACHE);
            }
            return cache;
        }
    }

    @Override
    public void showLoading() {
        tipDialog = null;
        // Each call builds a new loading dialog with a fixed message and replaces the reference
        // held in tipDialog.
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        tipDialog.show();
    }


    @Override
    public void onDestroy() {
        // Teardown runs in this order: leave the event bus, stop the debug-stack sensor listener
        // if a SensorManager was obtained, call super, then release bindings and the presenter.
        EventBusManager.getInstance().unregister(this);
        DebugStackDelegate sensorListener = delegate.mDebugStackDelegate;
        SensorManager sensorManager = sensorListener.mSensorManager;
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }
        super.onDestroy();
        // Unbinder.EMPTY is skipped, as are activities that never bound a layout.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        this.unbinder = null;
        this.presenter = null;
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        delegate.mDebugStackDelegate.onPostCreate(Fragmentation.getDefault().getMode());
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }


    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return delegate;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // onCreate stores the animator obtained through
        // delegate.mSupport.onCreateFragmentAnimator().
        return delegate.onCreateFragmentAnimator();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        // Reads delegate.mFragmentAnimator, which is set in onCreate, so this must not be called
        // before then.
        return delegate.mFragmentAnimator.copy();
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN hides the keyboard first, and the event still goes on to super.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            hideSoftInput();
        }
        return super.onTouchEvent(event);
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Nothing happens unless a view has focus and is attached to a window token;
        // HIDE_NOT_ALWAYS is passed to hideSoftInputFromWindow.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While delegate.mFragmentClickable is false, every touch is swallowed and reported as handled. Touches are
        // dispatched only when it is true.
        return !delegate.mFragmentClickable || super.dispatchTouchEvent(ev);
    }

    /**
     * Controls only the translucent light status bar in onCreate, since event-bus registration
     * happens regardless of it.
     */
    public boolean isEventBusEnabled() {
        return true;
    }

    public void showTipDialog(String msg) {
        tipDialog = null;
        // Same as showLoading, but with the caller's text.
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        tipDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses the latest dialog if one was shown, and keeps the reference.
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    public void dismissDialog() {
        hideLoading();
    }

    public void hideKeyboard() {
        hideSoftInput();
    }

    public void loadImage(Context context, ImageView imgView, String url) {
        // The context argument is used only to find the app component, and the load runs with the
        // ImageView's own context.
        ImageLoader imageLoader = ((DaggerAppComponent) ArtUtils.obtainAppComponentFromContext(context)).imageLoader();
        ImageConfigImpl.Builder builder = ImageConfigImpl.builder();
        builder.url = url;
        builder.imageView = imgView;
        imageLoader.loadImage(imgView.getContext(), builder.build());
    }

    // pops the top fragment, or finishes the activity when only one is left
    @Override
    public void onBackPressedSupport() {
        // A count of 1 or 0 finishes the activity after any transition, instead of popping the
        // last fragment.
        if (delegate.getSupportFragmentManager().getBackStackEntryCount() > 1) {
            delegate.mTransactionDelegate.pop(delegate.getSupportFragmentManager());
        } else {
            ActivityCompat.finishAfterTransition(delegate.mActivity);
        }
    }


}
