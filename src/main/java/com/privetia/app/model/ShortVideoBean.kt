/*
 * One short video of ShortVideoAllBean.list; absent fields stay null.
 */
package com.privetia.app.model

data class ShortVideoBean(
    val play_addr: String? = null,
    val cover: String? = null,
    val title: String? = null,
    val desc: String? = null
)
