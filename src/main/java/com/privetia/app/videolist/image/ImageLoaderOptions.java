package com.privetia.app.videolist.image;

/** How ImageLoaderImpl delivers an image. Built with {@link Builder}. */
public class ImageLoaderOptions {

    private final boolean asBitmap;
    private final float thumbnail;

    private ImageLoaderOptions(Builder builder) {
        this.asBitmap = builder.asBitmap;
        this.thumbnail = builder.thumbnail;
    }

    /** True: the listener gets a Bitmap; false: a Drawable. */
    public boolean isAsBitmap() {
        return asBitmap;
    }

    /** Fraction of the full size to decode at when the full size cannot be; 0 for none. */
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
