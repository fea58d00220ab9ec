/*
 * Shows a main-screen tab page as one centred text of its title. newInstance puts the title in the
 * fragment's arguments and onCreateView reads it back, so the title is still there when Android
 * recreates the fragment.
 */
package com.privetia.app.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/** A main-screen tab page that shows its title. */
class TabPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            textSize = 20f
            // A fragment made without newInstance has no arguments and shows no text.
            text = arguments?.getString(KEY_TITLE)
        }

    companion object {
        private const val KEY_TITLE = "title"

        fun newInstance(title: String) = TabPageFragment().apply {
            arguments = Bundle().apply { putString(KEY_TITLE, title) }
        }
    }
}
