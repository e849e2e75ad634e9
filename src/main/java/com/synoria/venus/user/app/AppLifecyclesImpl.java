/*
 * Bootstraps process-wide libraries through the framework's application lifecycle hooks.
 * attachBaseContext stores the base context and installs multidex before anything else is loaded.
 * onCreate then sets up the default font, the fragment library, SmartRefreshLayout defaults, Hawk
 * storage, MobSDK and the X5 web engine, and finally configures and installs the crash screen.
 * Crashes are routed to ErrorActivity, a restart goes back to MainActivity, and error-screen
 * events are reported to the static CustomEventListener.
 */
package com.synoria.venus.user.app;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.Log;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.ui.ErrorActivity;
import com.synoria.venus.user.mvp.ui.MainActivity;
import com.synoria.venus.user.widgets.ClassicsHeader;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.orhanobut.hawk.Hawk;
import com.tencent.smtt.sdk.QbSdk;
import com.ycbjie.webviewlib.X5PreInitCallback;

import me.jessyan.art.base.delegate.AppLifecycles;
import me.yokeyword.fragmentation.Fragmentation;
import me.yokeyword.fragmentation.helper.ExceptionHandler;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.reactivex.annotations.NonNull;

import java.lang.reflect.Modifier;

/**
 * ================================================
 * AppLifecycles 的实现类
 * <p>
 * ================================================
 */
@SuppressWarnings("all")
public class AppLifecyclesImpl implements AppLifecycles {
    /**
     * Holds the context given to attachBaseContext, so it is set before onCreate runs.
     */
    public Context mContext;

    @Override
    public void attachBaseContext(@NonNull Context base) {
        this.mContext = base;
        // Multidex has to be installed here, before the initialisers in onCreate load classes that
        // may sit in secondary dex files.
        MultiDex.install(base);
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // Fonts are set up first so the ViewPump interceptor is in place before any view is
        // inflated.
        initFonts();
        initFragmentation();
        initSmartRefreshLayout();
        Hawk.init(application).build();
        MobSDK.init(application);
        QbSdk.initX5Environment(application, new X5PreInitCallback());
        // 在当前崩溃处理配置的基础上创建新配置
        CaocConfig.Builder config = CaocConfig.Builder.create();
        config.backgroundMode(CaocConfig.BACKGROUND_MODE_SHOW_CUSTOM);
        config.enabled(true);
        config.showErrorDetails(true);
        config.showRestartButton(true);
        config.logErrorOnRestart(true);
        config.trackActivities(true);
        // The crash library does not relaunch the error screen for a crash within 2000 ms of the
        // previous one. This stops a crash during the restart into MainActivity from looping.
        config.minTimeBetweenCrashesMs(2000);
        config.errorDrawable(R.mipmap.ic_crash_error);
        config.restartActivity(MainActivity.class);
        config.errorActivity(ErrorActivity.class);
        CustomEventListener listener = new CustomEventListener();
        // 监听器需要被序列化, 不能是非静态内部类
        if (CustomEventListener.class.getEnclosingClass() != null
                && !Modifier.isStatic(CustomEventListener.class.getModifiers())) {
            throw new IllegalArgumentException("The event listener cannot be an inner or anonymous class, because it will need to be serialized. Change it to a class of its own, or make it a static inner class.");
        }
        config.eventListener(listener);
        // apply has to come after every setter, and install follows it so the library starts with
        // this configuration.
        config.apply();
        CustomActivityOnCrash.install(application);
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }

    private void initFonts() {
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/AlibabaRegular.otf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
    }

    private void initSmartRefreshLayout() {
        //设置全局的SmartRefreshLayout默认配置
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(@android.support.annotation.NonNull Context context,
                    @android.support.annotation.NonNull RefreshLayout layout) {
                layout.b(true);
                layout.c(false);
                layout.a(true);
                layout.g(true);
                layout.e(true);
            }
        });
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // The colours are set on each layout whenever its header is created, so every
                // refresh layout shares the same theme.
                layout.setPrimaryColorsId(R.color.refresh_background, R.color.refresh_text);//全局设置主题颜色
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    private void initMob() {

    }

    /**
     * The private constructor is still reachable from AppLifecyclesImpl, which is the only place
     * an instance is made. The static declaration is required by the check in onCreate.
     */
    public static class CustomEventListener implements CustomActivityOnCrash.EventListener {
        private CustomEventListener() {
        }

        @Override
        public void onLaunchErrorActivity() {
            Log.i("Permission", "onLaunchErrorActivity()");
        }

        @Override
        public void onRestartAppFromErrorActivity() {
            Log.i("Permission", "onRestartAppFromErrorActivity()");
        }

        @Override
        public void onCloseAppFromErrorActivity() {
            Log.i("Permission", "onCloseAppFromErrorActivity()");
        }
    }

    private void initFragmentation() {
        Fragmentation.FragmentationBuilder builder = new Fragmentation.FragmentationBuilder();
        builder.mode = 2;
        builder.debug = false;
        // 异常处理为空实现, 忽略异常
        builder.handler = new ExceptionHandler() {
            @Override
            public void onException(Exception e) {
            }
        };
        // install publishes this builder's settings as the global Fragmentation setup, so it has
        // to run before any fragment screen starts.
        builder.install();
    }
}
