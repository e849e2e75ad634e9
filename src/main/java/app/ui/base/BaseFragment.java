/*
 * Bases MVP fragments on the fragmentation library by driving its SupportFragmentDelegate state
 * directly from each framework callback. onAttach stores the context and attaches the delegate.
 * onCreate reads arguments, builds or restores the animator and hidden state, and creates the
 * AnimatorHelper. onCreateView registers on the event bus and calls initView. onActivityCreated
 * does the first visibility dispatch, prepares the root view and starts the enter animation.
 * onPause, onResume, onHiddenChanged and setUserVisibleHint keep the visibility flags in step, and
 * onSaveInstanceState writes the keys that onCreate reads back.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentationMagician;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import me.jessyan.art.base.delegate.IFragment;
import me.jessyan.art.integration.cache.Cache;
import me.yokeyword.fragmentation.EnterAnimationListener;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.jessyan.art.di.component.DaggerAppComponent;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.integration.EventBusManager;
import me.jessyan.art.integration.cache.CacheType;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.utils.ArtUtils;
import me.yokeyword.fragmentation.helper.internal.AnimatorHelper;
import me.yokeyword.fragmentation.helper.internal.FixedNoneAnimation;
import me.yokeyword.fragmentation.helper.internal.VisibleDelegate;

/**
 * Base for fragments with a presenter of type P. It forwards lifecycle callbacks into the
 * fragmentation delegate and the helper returned by delegate.getVisibleDelegate().
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment implements IFragment<P>, ISupportFragment, IView {


    /**
     * Filled by setPresenter, or by obtainPresenter() in onViewStateRestored when still null.
     */
    @Nullable
    public P presenter;

    /**
     * Holds the dialog from the latest showLoading call, which hideLoading dismisses.
     */
    @Nullable
    public QMUITipDialog tipDialog;


    /**
     * Built in the constructor; nearly every lifecycle method reads or writes its fields directly.
     */
    public final SupportFragmentDelegate delegate;

    /**
     * Created lazily by provideCache and reused afterwards.
     */
    public Cache<String, Object> cache;

    /**
     * Non-null only between onAttach(Context) and onDetach.
     */
    public Context context;

    public BaseFragment() {
        getClass().getSimpleName();
        delegate = new SupportFragmentDelegate(this);
    }

    @Override
    public final boolean isSupportVisible() {
        // Reads the flag that the visibility dispatches in onPause, onResume and the other hooks
        // keep current.
        return delegate.getVisibleDelegate().mIsSupportVisible;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onCreate relies on this having run, because a fresh start throws when delegate.mSupport is
        // still null.
        delegate.onAttach(activity);
        FragmentActivity hostActivity = delegate._mActivity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.getVisibleDelegate().onCreate(savedInstanceState);
        Bundle arguments = delegate.mFragment.getArguments();
        if (arguments != null) {
            // Root status defaults to 0. A value of 1 disables the custom enter animation and the
            // open-enter animation, and any nonzero value reorders fragment indices on restore.
            delegate.mRootStatus = arguments.getInt("fragmentation_arg_root_status", 0);
            delegate.mIsSharedElement = arguments.getBoolean("fragmentation_arg_is_shared_element", false);
            delegate.mContainerId = arguments.getInt("fragmentation_arg_container");
            delegate.mReplaceMode = arguments.getBoolean("fragmentation_arg_replace", false);
            // Integer.MIN_VALUE marks a custom animation as not given, and onActivityCreated
            // checks for it before loading the enter animation.
            delegate.mCustomEnterAnim = arguments.getInt("fragmentation_arg_custom_enter_anim", Integer.MIN_VALUE);
            delegate.mCustomExitAnim = arguments.getInt("fragmentation_arg_custom_exit_anim", Integer.MIN_VALUE);
            delegate.mCustomPopExitAnim = arguments.getInt("fragmentation_arg_custom_pop_exit_anim", Integer.MIN_VALUE);
        }
        // A fresh start needs an animator. It comes from delegate.mSupportF.onCreateFragmentAnimator(), falling back to the
        // host's getFragmentAnimator() when that is null.
        if (savedInstanceState == null) {
            if (delegate.mSupport == null) {
                throw new RuntimeException("Fragment has not been attached to Activity!");
            }
            // An animator already on the delegate is kept; only a null one is filled in.
            if (delegate.mFragmentAnimator == null) {
                delegate.mFragmentAnimator = delegate.mSupportF.onCreateFragmentAnimator();
                if (delegate.mFragmentAnimator == null) {
                    delegate.mFragmentAnimator = delegate.mSupport.getFragmentAnimator();
                }
            }
        } else {
            // Reads back the animator, hidden flag and container id written by
            // onSaveInstanceState, so the saved container id overrides the one from arguments.
            delegate.mSaveInstanceState = savedInstanceState;
            delegate.mFragmentAnimator = (FragmentAnimator) savedInstanceState.getParcelable("fragmentation_state_save_animator");
            delegate.mIsHidden = savedInstanceState.getBoolean("fragmentation_state_save_status");
            delegate.mContainerId = savedInstanceState.getInt("fragmentation_arg_container");
            if (delegate.mRootStatus != 0) {
                FragmentationMagician.reorderIndices(delegate.mFragment.getFragmentManager());
            }
        }
        if (savedInstanceState != null) {
            // restore the hidden state saved in onSaveInstanceState
            FragmentTransaction transaction = delegate.mFragment.getFragmentManager().beginTransaction();
            if (delegate.mIsHidden) {
                transaction.hide(delegate.mFragment);
            } else {
                transaction.show(delegate.mFragment);
            }
            transaction.commitAllowingStateLoss();
        }
        // This is built after delegate.mFragmentAnimator is settled on both branches, so the helper sees the final
        // animator.
        delegate.mAnimHelper = new AnimatorHelper(delegate._mActivity.getApplicationContext(), delegate.mFragmentAnimator);
        Animation animation = delegate.getEnterAnim();
        // When an enter animation exists, it gets an EnterAnimationListener bound to the delegate
        // and that animation.
        if (animation != null) {
            delegate.getEnterAnim().setAnimationListener(new EnterAnimationListener(delegate, animation));
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        VisibleDelegate visibleDelegate = delegate.getVisibleDelegate();
        // The "android:switcher:" tag marks fragments added by a ViewPager adapter. They are
        // skipped here unless flag mFirstCreateViewCompatReplace is set, and it is cleared once used.
        if (visibleDelegate.mFirstCreateViewCompatReplace || visibleDelegate.mFragment.getTag() == null
                || !visibleDelegate.mFragment.getTag().startsWith("android:switcher:")) {
            if (visibleDelegate.mFirstCreateViewCompatReplace) {
                visibleDelegate.mFirstCreateViewCompatReplace = false;
            }
            // The first visible dispatch needs all of these: not hidden, user-visible hint, mInvisibleWhenLeave not
            // set, and isFragmentVisible(parent) passing when there is a parent.
            if (!visibleDelegate.mInvisibleWhenLeave && !visibleDelegate.mFragment.isHidden() && visibleDelegate.mFragment.getUserVisibleHint()
                    && (visibleDelegate.mFragment.getParentFragment() != null
                    && visibleDelegate.isFragmentVisible(visibleDelegate.mFragment.getParentFragment())
                    || visibleDelegate.mFragment.getParentFragment() == null)) {
                visibleDelegate.mNeedDispatch = false;
                visibleDelegate.safeDispatchUserVisibleHint(true);
            }
        }
        View view = delegate.mFragment.getView();
        if (view != null) {
            // The original clickable flag is kept in mRootViewClickable before the view is forced clickable, so
            // touches do not reach views underneath.
            delegate.mRootViewClickable = view.isClickable();
            view.setClickable(true);
            // A background is filled in only for root status 0, outside a ViewPager, and when the
            // view has none, so a background set in the layout is kept.
            if ((delegate.mFragment.getTag() == null || !delegate.mFragment.getTag().startsWith("android:switcher:")) && delegate.mRootStatus == 0
                    && view.getBackground() == null) {
                int background = delegate.mSupport.getSupportDelegate().mDefaultFragmentBackground;
                // A default background of 0 means the host delegate has none configured.
                if (background == 0) {
                    // fall back to the theme's window background
                    TypedArray array = delegate._mActivity.getTheme()
                            .obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
                    // getResourceId yields 0 when the theme defines no window background, and the
                    // TypedArray is recycled once the id is read.
                    int resourceId = array.getResourceId(0, 0);
                    array.recycle();
                    view.setBackgroundResource(resourceId);
                } else {
                    view.setBackgroundResource(background);
                }
            }
        }
        // The custom enter animation plays only on a fresh start, outside a ViewPager, with root
        // status other than 1, and for a replace only when mFirstCreateView is set. Every other case goes to
        // delegate.notifyEnterAnimEnd().
        if (savedInstanceState == null && delegate.mRootStatus != 1
                && (delegate.mFragment.getTag() == null || !delegate.mFragment.getTag().startsWith("android:switcher:"))
                && (!delegate.mReplaceMode || delegate.mFirstCreateView)) {
            int enterAnim = delegate.mCustomEnterAnim;
            // MIN_VALUE means no custom enter animation was passed, so nothing is applied. A value
            // of 0 selects the helper's none animation, and any other value is loaded as an
            // animation resource id.
            if (enterAnim != Integer.MIN_VALUE) {
                delegate.fixAnimationListener(enterAnim == 0 ? delegate.mAnimHelper.getNoneAnim() : AnimationUtils.loadAnimation(delegate._mActivity, enterAnim));
            }
        } else {
            delegate.notifyEnterAnimEnd();
        }
        // mFirstCreateView is one-shot and is cleared after this check.
        if (delegate.mFirstCreateView) {
            delegate.mFirstCreateView = false;
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration happens here rather than in onCreate; onDestroy unregisters.
        EventBusManager.getInstance().register(this);
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        delegate.onLazyInitView();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation;
        // Custom animations are used only when neither the host's mPopMultipleNoAnim nor the delegate's mLockAnim is set.
        // Otherwise only a close-enter gets the helper's lazily built noneAnimFixed, and everything else gets
        // the default.
        if (!delegate.mSupport.getSupportDelegate().mPopMultipleNoAnim && !delegate.mLockAnim) {
            // On open, exit uses popExitAnim and enter uses enterAnim unless root status is 1. On close, enter uses
            // popEnterAnim and exit uses exitAnim.
            if (transit != FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
                if (transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE) {
                    AnimatorHelper animatorHelper = delegate.mAnimHelper;
                    if (enter) {
                        return animatorHelper.popEnterAnim;
                    }
                    return animatorHelper.exitAnim;
                }
                // Transits other than open and close land here, and for a shared-element fragment
                // that is entering, the enter animation is reported finished at once.
                if (delegate.mIsSharedElement && enter) {
                    delegate.notifyEnterAnimEnd();
                }
                if (!enter) {
                    return delegate.mAnimHelper.compatChildFragmentExitAnim(delegate.mFragment);
                }
                // Returning null leaves the enter animation to the fragment framework.
                return null;
            }
            if (!enter) {
                return delegate.mAnimHelper.popExitAnim;
            }
            if (delegate.mRootStatus != 1) {
                animation = delegate.mAnimHelper.enterAnim;
                delegate.fixAnimationListener(animation);
                return animation;
            }
        } else if (transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE && enter) {
            AnimatorHelper animatorHelper = delegate.mAnimHelper;
            if (animatorHelper.noneAnimFixed == null) {
                animatorHelper.noneAnimFixed = new FixedNoneAnimation(animatorHelper);
            }
            return animatorHelper.noneAnimFixed;
        }
        // Example: an open transit with enter true and root status 1 skips the custom branch and
        // ends here with the none animation.
        animation = delegate.mAnimHelper.getNoneAnim();
        return animation;
    }


    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // obtainPresenter() returns null by default, so presenter stays null unless a subclass
        // supplies one.
        if (presenter == null) {
            presenter = obtainPresenter();
        }
    }

    @Override
    public void onDestroyView() {
        // Runnable mNotifyEnterAnimEnd is removed from delegate.getHandler() before the view goes, so it cannot run against a
        // destroyed view.
        delegate.mSupport.getSupportDelegate().mFragmentClickable = true;
        delegate.getVisibleDelegate().mIsFirstVisible = true;
        delegate.getHandler().removeCallbacks(delegate.mNotifyEnterAnimEnd);
        super.onDestroyView();
    }


    @Override
    public void onDestroy() {
        // Pending result records for this fragment are handled before it leaves the event bus and
        // the framework destroys it.
        delegate.mTransactionDelegate.handleResultRecord(delegate.mFragment);
        EventBusManager.getInstance().unregister(this);
        super.onDestroy();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the context stored in onAttach(Context), so context is null after detaching.
        this.context = null;
    }


    @Override
    public void setPresenter(@Nullable P presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPause() {
        super.onPause();
        VisibleDelegate visibleDelegate = delegate.getVisibleDelegate();
        // Pausing while visible dispatches invisible. Otherwise mInvisibleWhenLeave records that the fragment was
        // already invisible on leaving, which stops onResume from showing it again.
        if (visibleDelegate.mIsSupportVisible && visibleDelegate.isFragmentVisible(visibleDelegate.mFragment)) {
            visibleDelegate.mNeedDispatch = false;
            visibleDelegate.mInvisibleWhenLeave = false;
            visibleDelegate.dispatchSupportVisible(false);
        } else {
            visibleDelegate.mInvisibleWhenLeave = true;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        VisibleDelegate visibleDelegate = delegate.getVisibleDelegate();
        // Visible is dispatched again only if the fragment is not already visible, neither mIsFirstVisible nor mInvisibleWhenLeave
        // is set, and isFragmentVisible(mFragment) passes.
        if (!visibleDelegate.mIsFirstVisible && !visibleDelegate.mIsSupportVisible && !visibleDelegate.mInvisibleWhenLeave && visibleDelegate.isFragmentVisible(visibleDelegate.mFragment)) {
            visibleDelegate.mNeedDispatch = false;
            visibleDelegate.dispatchSupportVisible(true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VisibleDelegate visibleDelegate = delegate.getVisibleDelegate();
        // Being shown while not resumed only clears mInvisibleWhenLeave, and onResume then does the dispatch.
        if (!hidden && !visibleDelegate.mFragment.isResumed()) {
            visibleDelegate.mInvisibleWhenLeave = false;
        } else if (hidden) {
            visibleDelegate.safeDispatchUserVisibleHint(false);
        } else {
            visibleDelegate.enqueueDispatchVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VisibleDelegate visibleDelegate = delegate.getVisibleDelegate();
        // The hint is acted on only when the fragment is resumed, or when it is not yet added and
        // the hint is true. A dispatch happens only when the hint differs from mIsSupportVisible.
        // For example, when resumed with mIsSupportVisible false and the hint true,
        // safeDispatchUserVisibleHint(true) is called, and the same hint with mIsSupportVisible
        // true does nothing.
        if (visibleDelegate.mFragment.isResumed() || !visibleDelegate.mFragment.isAdded() && isVisibleToUser) {
            if (!visibleDelegate.mIsSupportVisible && isVisibleToUser) {
                visibleDelegate.safeDispatchUserVisibleHint(true);
            } else if (visibleDelegate.mIsSupportVisible && !isVisibleToUser) {
                visibleDelegate.dispatchSupportVisible(false);
            }
        }

    }

    @Override
    public void onNewBundle(Bundle savedInstanceState) {
        delegate.onNewBundle();
    }

    @Override
    public void showLoading() {
        // Uses getContext(), so the fragment must be attached. Each call builds a new dialog, and
        // only the last one is kept.
        tipDialog = null;
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        tipDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses the dialog from the latest showLoading call.
        tipDialog.dismiss();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        VisibleDelegate visibleDelegate = delegate.getVisibleDelegate();
        // The animator, hidden flag and container id go under the same keys onCreate reads on
        // restore, next to the visibility helper's two flags.
        outState.putBoolean("fragmentation_invisible_when_leave", visibleDelegate.mInvisibleWhenLeave);
        outState.putBoolean("fragmentation_compat_replace", visibleDelegate.mFirstCreateViewCompatReplace);
        outState.putParcelable("fragmentation_state_save_animator", delegate.mFragmentAnimator);
        outState.putBoolean("fragmentation_state_save_status", delegate.mFragment.isHidden());
        outState.putInt("fragmentation_arg_container", delegate.mContainerId);
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        delegate.onFragmentResult();
    }


    @Override
    public void onSupportVisible() {
        delegate.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        delegate.onSupportInvisible();
    }

    /**
     * This always returns false after delegate.onBackPressedSupport() runs.
     */
    @Override
    public boolean onBackPressedSupport() {
        delegate.onBackPressedSupport();
        return false;
    }

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return delegate;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Supplies the host's animator; when the host is a BaseActivity, this is a copy of the one
        // set in its onCreate.
        return delegate.mSupport.getFragmentAnimator();
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Uses getContext(), so toasts only work while the fragment is attached.
        ArtUtils.makeText(getContext(), message);
    }

    public void showToast(String message) {
        showMessage(message);
    }

    @Override
    public void handleMessage(@NonNull me.jessyan.art.mvp.Message message) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns null, so onCreateView gives the fragment no view unless a subclass inflates one
        // here.
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs only the Bundle overload of initView, a no-op hook, and not the view-inflating
        // overload.
        initView(savedInstanceState);
    }

    public void initView(@Nullable Bundle savedInstanceState) {
    }

    @Nullable
    @Override
    public P obtainPresenter() {
        // Null by default, so onViewStateRestored leaves presenter unset unless a subclass
        // overrides this.
        return null;
    }

    public void loadImage(Context context, ImageView imgView, String url) {
        ImageLoader imageLoader = ((DaggerAppComponent) ArtUtils.obtainAppComponentFromContext(context)).imageLoader();
        // The context argument only finds the app component, and the load uses the ImageView's own
        // context.
        ImageConfigImpl.Builder builder = ImageConfigImpl.builder();
        builder.url = url;
        builder.imageView = imgView;
        imageLoader.loadImage(imgView.getContext(), builder.build());
    }

    @NonNull
    @Override
    public Cache<String, Object> provideCache() {
        // Built once under a lock on this, using getActivity(), so the first call must come while
        // the fragment is attached; the cache type is FRAGMENT_CACHE.
        synchronized (this) {
            if (cache == null) {
                cache = ((DaggerAppComponent) ArtUtils.obtainAppComponentFromContext(getActivity())).provideCacheFactoryProvider.get()
                        .build(CacheType.FRAGMENT_CACHE);
            }
            return cache;
        }
    }
}
