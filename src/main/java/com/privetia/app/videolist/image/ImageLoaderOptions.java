package com.privetia.app.videolist.image;

/**
 * How ImageLoaderImpl delivers an image. Built with {@link Builder}.
 */
public class ImageLoaderOptions {

    private final boolean asBitmap;
    private final float thumbnail;

    private ImageLoaderOptions(Builder builder) {
        this.asBitmap = builder.asBitmap;
        this.thumbnail = builder.thumbnail;
    }

    /**
     * True: the listener gets a Bitmap. False: a Drawable.
     */
    public boolean isAsBitmap() {
        return asBitmap;
    }

    /**
     * Size of the preview shown before the full image, as a fraction of the full size. 0 or 1
     * and above mean no preview.
     */
    public float getThumbnail() {
        return thumbnail;
    }

    public static class Builder {
        private boolean asBitmap;
        private float thumbnail;

        public Builder asBitmap() {
            this.asBitmap = true;
            return this;
        }

        public Builder thumbnail(float sizeMultiplier) {
            this.thumbnail = sizeMultiplier;
            return this;
        }

        public ImageLoaderOptions build() {
            return new ImageLoaderOptions(this);
        }
    }
}
