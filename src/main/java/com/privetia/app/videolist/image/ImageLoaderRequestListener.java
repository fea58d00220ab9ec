package com.privetia.app.videolist.image;

/**
 * Told on the main thread how a load ended, before the result is set into the ImageView.
 *
 * @param <T> Bitmap when the options ask for a bitmap, otherwise Drawable
 */
public interface ImageLoaderRequestListener<T> {

    /**
     * Nothing could be shown: the source could not be read or decoded. onlyRetryThumbnail is
     * false, as no thumbnail is showing either.
     *
     * @return true if the listener handled the failure itself
     */
    boolean onLoadFailed(String errorMsg, boolean onlyRetryThumbnail);

    /**
     * onlyRetryThumbnail is true when the full image could not be decoded and resource is the
     * thumbnail.
     *
     * @return true if the listener sets the resource itself, so the loader leaves the ImageView
     * alone
     */
    boolean onResourceReady(T resource, boolean onlyRetryThumbnail);
}
