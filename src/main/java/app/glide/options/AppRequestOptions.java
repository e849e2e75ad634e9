/*
 * Extends Glide's RequestOptions; each override calls the superclass and casts the result to
 * AppRequestOptions. Most overrides keep RequestOptions as the declared return type, so their cast
 * only checks at run time that the superclass handed back an instance of this class. A handful are
 * final and declare AppRequestOptions, so callers such as AppRequestBuilder and AppRequestManager
 * can chain apply, transform or diskCacheStrategy without a cast. The casts hold while the
 * superclass returns either this instance or a copy, because clone is overridden here and
 * Object.clone keeps the runtime class.
 */
package app.glide.options;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions implements Cloneable {
	/**
	 * Once auto-clone is on, later setters work on copies made through clone, and those copies are
	 * still AppRequestOptions, so the casts below keep succeeding.
	 */
	@Override
	@NonNull
	public RequestOptions autoClone() {
		return (AppRequestOptions) super.autoClone();
	}

	@Override
	@CheckResult
	@NonNull
	public RequestOptions centerInside() {
		return (AppRequestOptions) super.centerInside();
	}

	/**
	 * Object.clone keeps the runtime class, so the copy is an AppRequestOptions, and setters
	 * called on it keep passing their casts.
	 */
	@Override
	@CheckResult
	public RequestOptions clone() {
		return (AppRequestOptions) super.clone();
	}

	@Override
	@CheckResult
	@NonNull
	public RequestOptions decode(@NonNull Class<?> resourceClass) {
		return (AppRequestOptions) super.decode(resourceClass);
	}

	@Override
	@CheckResult
	@NonNull
	public RequestOptions disallowHardwareConfig() {
		return (AppRequestOptions) super.disallowHardwareConfig();
	}

	@Override
	@CheckResult
	@NonNull
	public RequestOptions dontAnimate() {
		return (AppRequestOptions) super.dontAnimate();
	}

	@Override
	@CheckResult
	@NonNull
	public RequestOptions dontTransform() {
		return (AppRequestOptions) super.dontTransform();
	}

	@Override
	@CheckResult
	@NonNull
	public RequestOptions downsample(@NonNull DownsampleStrategy strategy) {
		return (AppRequestOptions) super.downsample(strategy);
	}

	@Override
	@CheckResult
	@NonNull
	public RequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
		return (AppRequestOptions) super.encodeFormat(format);
	}

	/**
	 * The IntRange annotation lets lint flag qualities outside 0..100; this override adds no
	 * runtime check.
	 */
	@Override
	@CheckResult
	@NonNull
	public RequestOptions encodeQuality(@IntRange(from = 0L, to = 100L) int quality) {
		return (AppRequestOptions) super.encodeQuality(quality);
	}

	@Override
	@CheckResult
	@NonNull
	public RequestOptions error(@Nullable Drawable drawable) {
		return (AppRequestOptions) super.error(drawable);
	}

	@Override
	@CheckResult
	@NonNull
	public RequestOptions fallback(@Nullable Drawable drawable) {
		return (AppRequestOptions) super.fallback(drawable);
	}

	@Override
	@CheckResult
	@NonNull
	public RequestOptions fitCenter() {
		return (AppRequestOptions) super.fitCenter();
	}

	@Override
	@CheckResult
	@NonNull
	public RequestOptions format(@NonNull DecodeFormat format) {
		return (AppRequestOptions) super.format(format);
	}

	/**
	 * The frame time is in microseconds. Only lint enforces the non-negative bound from the
	 * annotation; the code does not check it.
	 */
	@Override
	@CheckResult
	@NonNull
	public RequestOptions frame(@IntRange(from = 0L) long frameTimeMicros) {
		return (AppRequestOptions) super.frame(frameTimeMicros);
	}

	/**
	 * Returns this same instance re-typed. In Glide, setters on locked options throw unless
	 * auto-clone is enabled.
	 */
	@Override
	@NonNull
	public RequestOptions lock() {
		return (AppRequestOptions) super.lock();
	}

	@Override
	@CheckResult
	@NonNull
	public RequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
		return (AppRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
	}

	@Override
	@CheckResult
	@NonNull
	public RequestOptions optionalCenterCrop() {
		return (AppRequestOptions) super.optionalCenterCrop();
	}

	@Override
	@CheckResult
	@NonNull
	public RequestOptions optionalCenterInside() {
		return (AppRequestOptions) super.optionalCenterInside();
	}

	@Override
	@CheckResult
	@NonNull
	public RequestOptions optionalCircleCrop() {
		return (AppRequestOptions) super.optionalCircleCrop();
	}

	@Override
	@CheckResult
	@NonNull
	public RequestOptions optionalFitCenter() {
		return (AppRequestOptions) super.optionalFitCenter();
	}

	@Override
	@CheckResult
	@NonNull
	public RequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
		return (AppRequestOptions) super.optionalTransform(transformation);
	}

	/**
	 * A single size sets width and height to the same value; for example, override(200) asks for
	 * 200 by 200.
	 */
	@Override
	@CheckResult
	@NonNull
	public RequestOptions override(int size) {
		return (AppRequestOptions) super.override(size);
	}

	@Override
	@CheckResult
	@NonNull
	public RequestOptions placeholder(@Nullable Drawable drawable) {
		return (AppRequestOptions) super.placeholder(drawable);
	}

	@Override
	@CheckResult
	@NonNull
	public RequestOptions priority(@NonNull Priority priority) {
		return (AppRequestOptions) super.priority(priority);
	}

	/**
	 * Y ties the value to the Option's type parameter, so an Option<Integer> only takes an Integer
	 * value.
	 */
	@Override
	@CheckResult
	@NonNull
	public <Y> RequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
		return (AppRequestOptions) super.set(option, value);
	}

	@Override
	@CheckResult
	@NonNull
	public RequestOptions signature(@NonNull Key signature) {
		return (AppRequestOptions) super.signature(signature);
	}

	/**
	 * The annotation bounds the multiplier to 0..1; for example, 0.5 asks for half the target
	 * size. Only lint checks the range.
	 */
	@Override
	@CheckResult
	@NonNull
	public RequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
		return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
	}

	@Override
	@CheckResult
	@NonNull
	public RequestOptions skipMemoryCache(boolean skip) {
		return (AppRequestOptions) super.skipMemoryCache(skip);
	}

	@Override
	@CheckResult
	@NonNull
	public RequestOptions theme(@Nullable Resources.Theme theme) {
		return (AppRequestOptions) super.theme(theme);
	}

	/**
	 * The timeout is in milliseconds; like the other range annotations here, the non-negative
	 * bound is checked by lint, not by this code.
	 */
	@Override
	@CheckResult
	@NonNull
	public RequestOptions timeout(@IntRange(from = 0L) int timeoutMs) {
		return (AppRequestOptions) super.timeout(timeoutMs);
	}

	@Override
	@SafeVarargs
	@CheckResult
	@NonNull
	public final RequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
		return (AppRequestOptions) super.transforms(transformations);
	}

	@Override
	@CheckResult
	@NonNull
	public RequestOptions useAnimationPool(boolean useAnimationPool) {
		return (AppRequestOptions) super.useAnimationPool(useAnimationPool);
	}

	@Override
	@CheckResult
	@NonNull
	public RequestOptions useUnlimitedSourceGeneratorsPool(boolean useUnlimitedSourceGeneratorsPool) {
		return (AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorsPool);
	}

	@Override
	@CheckResult
	@NonNull
	public <Y> RequestOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
		return (AppRequestOptions) super.optionalTransform(resourceClass, transformation);
	}

	@Override
	@CheckResult
	@NonNull
	public RequestOptions override(int width, int height) {
		return (AppRequestOptions) super.override(width, height);
	}

	@Override
	@CheckResult
	@NonNull
	public <Y> RequestOptions transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
		return (AppRequestOptions) super.transform(resourceClass, transformation);
	}

	/**
	 * The covariant return is what lets new AppRequestOptions().apply(plain) convert plain
	 * RequestOptions in one expression. Fields set on plain are copied across; for example, a
	 * placeholder id set there is present on the result.
	 */
	@Override
	@CheckResult
	@NonNull
	public final AppRequestOptions apply(@NonNull RequestOptions other) {
		return (AppRequestOptions) super.apply(other);
	}

	@Override
	@CheckResult
	@NonNull
	public final AppRequestOptions centerCrop() {
		return (AppRequestOptions) super.centerCrop();
	}

	@Override
	@CheckResult
	@NonNull
	public final AppRequestOptions circleCrop() {
		return (AppRequestOptions) super.circleCrop();
	}

	@CheckResult
	@NonNull
	public final AppRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
		return (AppRequestOptions) super.diskCacheStrategy(strategy);
	}

	/**
	 * Only these int resource-id forms of error, fallback and placeholder declare
	 * AppRequestOptions; the Drawable forms above still return RequestOptions.
	 */
	@Override
	@CheckResult
	@NonNull
	public final AppRequestOptions error(@DrawableRes int resourceId) {
		return (AppRequestOptions) super.error(resourceId);
	}

	@Override
	@CheckResult
	@NonNull
	public final AppRequestOptions fallback(@DrawableRes int resourceId) {
		return (AppRequestOptions) super.fallback(resourceId);
	}

	@Override
	@CheckResult
	@NonNull
	public final AppRequestOptions placeholder(@DrawableRes int resourceId) {
		return (AppRequestOptions) super.placeholder(resourceId);
	}

	/**
	 * AppRequestBuilder.applyTransformation calls this on its converted options and stores the
	 * result back as the builder's options.
	 */
	@CheckResult
	@NonNull
	public final AppRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
		return (AppRequestOptions) super.transform(transformation);
	}
}
