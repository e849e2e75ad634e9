/*
 * Re-types Glide's RequestBuilder so that the chaining methods it overrides return
 * AppRequestBuilder instead of the base type, and adds two methods that need the AppRequestOptions
 * class. Each override calls the superclass and casts the result. The cast only works while the
 * superclass hands back this same builder or a clone of it; a plain RequestBuilder would throw
 * ClassCastException. The two added methods store an AppRequestOptions in the inherited
 * requestOptions field, converting plain RequestOptions first, so settings made through either of
 * them end up on one AppRequestOptions.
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
	/**
	 * Main constructor, called by AppRequestManager.as to create a builder for the requested
	 * resource class.
	 */
	public AppRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

	/**
	 * Copy constructor: the superclass copies the other builder's state, and
	 * getDownloadOnlyRequest uses it to get a File-typed builder.
	 */
	public AppRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
		super(transcodeClass, other);
	}

	/**
	 * Same pattern as each load overload below: the superclass records the model and returns the
	 * builder, and the cast only re-types it.
	 */
	@Override
	@CheckResult
	public @NonNull
	AppRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
		return (AppRequestBuilder<TranscodeType>) super.load(bitmap);
	}

	@Override
	@CheckResult
	public @NonNull
	AppRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
		return (AppRequestBuilder<TranscodeType>) super.load(drawable);
	}

	@Override
	@CheckResult
	public @NonNull
	AppRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
		return (AppRequestBuilder<TranscodeType>) super.load(uri);
	}

	@Override
	@CheckResult
	public @NonNull
	AppRequestBuilder<TranscodeType> load(@Nullable File file) {
		return (AppRequestBuilder<TranscodeType>) super.load(file);
	}

	@Override
	@CheckResult
	public @NonNull
	AppRequestBuilder<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
		return (AppRequestBuilder<TranscodeType>) super.load(resourceId);
	}

	@Override
	@CheckResult
	public @NonNull
	AppRequestBuilder<TranscodeType> load(@Nullable Object model) {
		return (AppRequestBuilder<TranscodeType>) super.load(model);
	}

	@Override
	@CheckResult
	public @NonNull
	AppRequestBuilder<TranscodeType> load(@Nullable String string) {
		return (AppRequestBuilder<TranscodeType>) super.load(string);
	}

	@Deprecated
	@Override
	@CheckResult
	public AppRequestBuilder<TranscodeType> load(@Nullable URL url) {
		return (AppRequestBuilder<TranscodeType>) super.load(url);
	}

	@Override
	@CheckResult
	public @NonNull
	AppRequestBuilder<TranscodeType> load(@Nullable byte[] model) {
		return (AppRequestBuilder<TranscodeType>) super.load(model);
	}

	@Override
	@CheckResult
	public @NonNull
	AppRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
		return (AppRequestBuilder<TranscodeType>) super.transition(transitionOptions);
	}

	@Override
	@CheckResult
	public @NonNull
	AppRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
		return (AppRequestBuilder<TranscodeType>) super.addListener(requestListener);
	}

	@Override
	@CheckResult
	public @NonNull
	AppRequestBuilder<TranscodeType> apply(@NonNull RequestOptions requestOptions) {
		return (AppRequestBuilder<TranscodeType>) super.apply(requestOptions);
	}

	@Override
	@CheckResult
	public AppRequestBuilder<TranscodeType> clone() {
		// Object.clone keeps the runtime class, so the copy is still an AppRequestBuilder and the
		// cast holds.
		return (AppRequestBuilder<TranscodeType>) super.clone();
	}

	/**
	 * listener replaces any listeners set before, whereas addListener above appends one.
	 */
	@Override
	@CheckResult
	public @NonNull
	AppRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
		return (AppRequestBuilder<TranscodeType>) super.listener(requestListener);
	}

	@Override
	public @NonNull
	AppRequestBuilder<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
		return (AppRequestBuilder<TranscodeType>) super.error(errorBuilder);
	}

	@Override
	@CheckResult
	public @NonNull
	AppRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailBuilder) {
		return (AppRequestBuilder<TranscodeType>) super.thumbnail(thumbnailBuilder);
	}

	@SafeVarargs
	@Override
	@CheckResult
	public final @NonNull
	AppRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnailBuilders) {
		return (AppRequestBuilder<TranscodeType>) super.thumbnail(thumbnailBuilders);
	}

	/**
	 * The multiplier sizes the thumbnail against the full request; for example, 0.25 loads a
	 * quarter-size thumbnail first.
	 */
	@Override
	@CheckResult
	public @NonNull
	AppRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
		return (AppRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
	}

	@Override
	@NonNull
	@CheckResult
	public AppRequestBuilder<File> getDownloadOnlyRequest() {
		// Copies this builder into a File-typed one, then applies the inherited
		// DOWNLOAD_ONLY_OPTIONS; apply is overridden here, so the result stays
		// AppRequestBuilder<File>.
		return new AppRequestBuilder<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
	}

	/**
	 * Sets the bitmap transformation on this builder's options, converting
	 * them to {@link AppRequestOptions} first when needed.
	 */
	@CheckResult
	@NonNull
	public AppRequestBuilder<TranscodeType> applyTransformation(@NonNull Transformation<Bitmap> transformation) {
		// Options that are already AppRequestOptions are reused; otherwise a fresh
		// AppRequestOptions is filled from the current requestOptions before the transformation is
		// set. The result is written back to requestOptions. For example, plain options holding a
		// placeholder id become AppRequestOptions with that placeholder plus the new
		// transformation.
		requestOptions = (getMutableOptions() instanceof AppRequestOptions ? (AppRequestOptions) getMutableOptions() : new AppRequestOptions().apply(requestOptions)).transform(transformation);
		return this;
	}

	@CheckResult
	@NonNull
	public AppRequestBuilder<TranscodeType> applyDiskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
		// Uses the same conversion as applyTransformation, then sets the strategy. Calling both
		// methods in either order leaves both settings, because each call starts from the options
		// the other stored.
		requestOptions = (getMutableOptions() instanceof AppRequestOptions ? (AppRequestOptions) getMutableOptions() : new AppRequestOptions().apply(requestOptions)).diskCacheStrategy(diskCacheStrategy);
		return this;
	}
}
