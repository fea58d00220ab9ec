package com.privetia.app.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.privetia.app.R

/**
 * 搜索页，打开时搜索框里是传入的标题
 */
class SearchActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_TITLE = "title"

        fun startActivity(context: Context, title: String?) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            // Outside an activity there is no task to join, so the screen needs a new one.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.search_activity)

        val title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        val input = findViewById<EditText>(R.id.search_input)!!
        // On recreation the EditText restores what the user typed, so the title is only put in
        // on the first start.
        if (savedInstanceState == null) {
            input.setText(title)
            input.setSelection(title.length)
        }
        findViewById<TextView>(R.id.search_cancel)!!.setOnClickListener { finish() }
    }
}
