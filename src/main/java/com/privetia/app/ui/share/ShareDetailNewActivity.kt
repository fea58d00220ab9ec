/*
 * Shows the screen for a new social post as a single text row holding its title, opened through
 * startActivity.
 */
package com.privetia.app.ui.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.privetia.app.R

/** The screen for a new social post, opened from the middle tab. */
class ShareDetailNewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The row is inflated without a parent, so its own layout params are dropped and
        // setContentView sizes the text view to the whole content area.
        setContentView((layoutInflater.inflate(R.layout.item_text, null) as TextView).apply {
            setText(R.string.share_detail_title)
        })
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ShareDetailNewActivity::class.java))
        }
    }
}
