package com.privetia.app.videolist.image;

/**
 * Told on the main thread how a load ended.
 *
 * @param <T> Bitmap when the options ask for a bitmap, otherwise Drawable
 */
public interface ImageLoaderRequestListener<T> {

    /** The image could not be read or decoded; onlyRetryThumbnail is always false. */
    boolean onLoadFailed(String errorMsg, boolean onlyRetryThumbnail);

    /**
     * onlyRetryThumbnail is true when resource is the thumbnail-size decode. Return true if the
     * listener sets the resource itself, so the loader leaves the ImageView alone.
     */
    boolean onResourceReady(T resource, boolean onlyRetryThumbnail);
}
