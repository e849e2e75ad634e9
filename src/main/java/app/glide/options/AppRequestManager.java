/*
 * Makes Glide's RequestManager hand out AppRequestBuilder and keep its options as
 * AppRequestOptions. as() is the one place here that creates builders. The other typed entry
 * points call the superclass and cast the result, which works because the superclass builds them
 * through as(). setRequestOptions converts any plain RequestOptions before storing it, so options
 * held by this manager are of the app's class.
 */
package app.glide.options;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class AppRequestManager extends RequestManager {

	public AppRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
		super(glide, lifecycle, treeNode, context);
	}

	@Override
	public void setRequestOptions(@NonNull RequestOptions toSet) {
		// Options already of the app's class pass through unchanged. Plain ones are copied into a
		// new AppRequestOptions, whose apply returns that type without a cast.
		super.setRequestOptions(toSet instanceof AppRequestOptions ? toSet : new AppRequestOptions().apply(toSet));
	}

	/**
	 * Overriding this one factory means asBitmap, asDrawable, asGif, asFile, load and download in
	 * the superclass all receive an AppRequestBuilder, so the casts below succeed.
	 */
	@CheckResult
	@NonNull
	@Override
	public <ResourceType> AppRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
		// 返回自定义的
		return new AppRequestBuilder<ResourceType>(glide, this, resourceClass, context);
	}

	/**
	 * The superclass applies bitmap decode options to the builder from as(); apply is overridden
	 * in AppRequestBuilder, so the type survives the call.
	 */
	@CheckResult
	@NonNull
	@Override
	public AppRequestBuilder<Bitmap> asBitmap() {
		return (AppRequestBuilder<Bitmap>) super.asBitmap();
	}

	@CheckResult
	@NonNull
	@Override
	public AppRequestBuilder<Drawable> asDrawable() {
		return (AppRequestBuilder<Drawable>) super.asDrawable();
	}

	/**
	 * Each load overload goes through asDrawable and then load on that builder, so the result is
	 * AppRequestBuilder<Drawable>.
	 */
	@CheckResult
	@NonNull
	@Override
	public AppRequestBuilder<Drawable> load(@Nullable String string) {
		return (AppRequestBuilder<Drawable>) super.load(string);
	}

	@CheckResult
	@NonNull
	@Override
	public AppRequestBuilder<Drawable> load(@Nullable Uri uri) {
		return (AppRequestBuilder<Drawable>) super.load(uri);
	}

	@CheckResult
	@NonNull
	@Override
	public AppRequestBuilder<Drawable> load(@Nullable File file) {
		return (AppRequestBuilder<Drawable>) super.load(file);
	}

	@CheckResult
	@NonNull
	@Override
	public AppRequestBuilder<Drawable> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
		return (AppRequestBuilder<Drawable>) super.load(resourceId);
	}

	@Deprecated
	@CheckResult
	@Override
	public AppRequestBuilder<Drawable> load(@Nullable URL url) {
		return (AppRequestBuilder<Drawable>) super.load(url);
	}

	@CheckResult
	@NonNull
	@Override
	public AppRequestBuilder<Drawable> load(@Nullable byte[] model) {
		return (AppRequestBuilder<Drawable>) super.load(model);
	}

	@CheckResult
	@NonNull
	@Override
	public AppRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
		return (AppRequestBuilder<Drawable>) super.load(bitmap);
	}

	@CheckResult
	@NonNull
	@Override
	public AppRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
		return (AppRequestBuilder<Drawable>) super.load(drawable);
	}

	@CheckResult
	@NonNull
	@Override
	public AppRequestBuilder<Drawable> load(@Nullable Object model) {
		return (AppRequestBuilder<Drawable>) super.load(model);
	}

	/**
	 * Goes through downloadOnly, which also starts from as(File.class), so the File builder is the
	 * app's subclass.
	 */
	@CheckResult
	@NonNull
	@Override
	public AppRequestBuilder<File> download(@Nullable Object model) {
		return (AppRequestBuilder<File>) super.download(model);
	}

	@CheckResult
	@NonNull
	@Override
	public AppRequestBuilder<File> downloadOnly() {
		return (AppRequestBuilder<File>) super.downloadOnly();
	}

	@CheckResult
	@NonNull
	@Override
	public AppRequestBuilder<File> asFile() {
		return (AppRequestBuilder<File>) super.asFile();
	}

	@CheckResult
	@NonNull
	@Override
	public AppRequestBuilder<GifDrawable> asGif() {
		return (AppRequestBuilder<GifDrawable>) super.asGif();
	}

	/**
	 * The superclass returns this same manager; the cast only re-types it so chained calls keep
	 * the subclass.
	 */
	@NonNull
	@Override
	public AppRequestManager applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
		return (AppRequestManager) super.applyDefaultRequestOptions(requestOptions);
	}

	@NonNull
	@Override
	public AppRequestManager setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
		return (AppRequestManager) super.setDefaultRequestOptions(requestOptions);
	}
}
