/*
 * Holds the settings for one image load: target views, sizes, placeholder and error resource ids,
 * a bitmap transformation, and animation and crop flags. Callers fill the public fields of
 * ImageOptionsBuilder, obtained from createBuilder, and build() copies them into a new
 * ImageOptions.
 */
package app.glide.options;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import app.lib.image.loader.core.BaseImageOptions;

public class ImageOptions extends BaseImageOptions {

	public boolean animate;

	public boolean crossFade;

	public boolean fadeIn;

	@Deprecated
	public BitmapTransformation transformation;

	public int width;
	public int height;

	public int placeholderId;
	public int errorId;

	public ImageView[] targets;
	public boolean centerCrop;
	public boolean circleCrop;

	/**
	 * Copies each builder field once. The targets array and the transformation are shared by
	 * reference, so editing the builder's array afterwards also changes this object.
	 */
	private ImageOptions(ImageOptionsBuilder builder) {
		this.url = builder.url;
		this.target = builder.target;
		this.originalWidth = builder.originalWidth;
		this.originalHeight = builder.originalHeight;
		this.width = builder.width;
		this.height = builder.height;
		this.placeholderId = builder.placeholderId;
		this.errorId = builder.errorId;
		this.transformation = builder.transformation;
		this.targets = builder.targets;
		this.animate = builder.animate;
		this.crossFade = builder.crossFade;
		this.fadeIn = builder.fadeIn;
		this.centerCrop = builder.centerCrop;
		this.circleCrop = builder.circleCrop;
	}

	public static ImageOptions.ImageOptionsBuilder createBuilder() {
		return new ImageOptions.ImageOptionsBuilder();
	}

	public int getWidth() {
		return width;
	}

	public BitmapTransformation getTransformation() {
		return transformation;
	}

	public static final class ImageOptionsBuilder {
		public String url;
		public ImageView target;
		public int originalWidth;
		public int originalHeight;
		public int width;
		public int height;
		public int placeholderId;
		public int errorId;
		@Deprecated
		public BitmapTransformation transformation;
		public ImageView[] targets;
		public boolean animate;
		public boolean crossFade;
		public boolean fadeIn;
		public boolean centerCrop;
		public boolean circleCrop;

		/**
		 * Private, so builders come only from createBuilder.
		 */
		private ImageOptionsBuilder() {
		}

		/**
		 * Each call creates a new ImageOptions from the builder's current values, so one builder
		 * can produce several option sets.
		 */
		public ImageOptions build() {
			return new ImageOptions(this);
		}
	}
}
