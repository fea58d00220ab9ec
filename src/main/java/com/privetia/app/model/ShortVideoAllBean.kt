/*
 * The answer of v1/video/short_list; list is empty when it is missing.
 */
package com.privetia.app.model

data class ShortVideoAllBean(val list: List<ShortVideoBean> = emptyList())
