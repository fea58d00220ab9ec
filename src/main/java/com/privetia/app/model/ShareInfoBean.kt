/*
 * The share text and link, carried by AppConfigBean.share.
 */
package com.privetia.app.model

data class ShareInfoBean(val content: String? = null, val link: String? = null)
