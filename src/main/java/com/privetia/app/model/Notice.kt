package com.privetia.app.model

/** What the extend button of a notice does: type 1 opens url in the browser. */
data class ExtendVO(val type: Int = 0, val text: String? = null, val url: String? = null)

data class NoticeData(
    val id: Int = 0,
    val title: String? = null,
    /** Markdown. */
    val content: String? = null,
    val ext: ExtendVO? = null,
    var isSelected: Boolean = false
)

/** A tab of the announcement panel and its notices. */
data class Notice(
    val name: String? = null,
    val notices: List<NoticeData> = emptyList(),
    var isSelected: Boolean = false
)
