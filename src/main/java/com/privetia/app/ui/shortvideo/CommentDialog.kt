package com.privetia.app.ui.shortvideo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privetia.app.R

/**
 * The comments of a short video (videoId; "" for none), shown from the bottom. The default gives
 * the no-argument constructor that Android uses to recreate the dialog.
 */
class CommentDialog(private val videoId: String = "") : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        (inflater.inflate(R.layout.item_text, container, false) as TextView).apply {
            text = getString(R.string.comment_title)
            tag = videoId
        }
}
