package com.privetia.app.ui.social

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privetia.app.R
import com.privetia.app.model.social.Post

/**
 * 广场帖子列表：作者、类型标签和正文
 */
class SocialPostAdapter : RecyclerView.Adapter<SocialPostAdapter.PostViewHolder>() {

    private var posts: List<Post> = emptyList()

    class PostViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val userView = itemView.findViewById<TextView>(R.id.social_post_user)!!
        val typeView = itemView.findViewById<TextView>(R.id.social_post_type)!!
        val textView = itemView.findViewById<TextView>(R.id.social_post_text)!!
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<Post>) {
        posts = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.social_item_post, parent, false)
        return PostViewHolder(view)
    }

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
        val post = posts[position]
        // Gson leaves user null when the JSON has none, whatever its Kotlin type says.
        holder.userView.text = post.user?.nickname
        holder.typeView.setText(typeLabel(post))
        holder.textView.text = post.description
    }

    override fun getItemCount(): Int = posts.size

    /**
     * An ad keeps the ad label even when it also reports a media kind.
     */
    private fun typeLabel(post: Post): Int = when {
        post.isAds() -> R.string.social_type_ads
        post.isVideo() -> R.string.social_type_video
        post.isAudio() -> R.string.social_type_audio
        post.isGif() -> R.string.social_type_gif
        else -> R.string.social_type_text
    }
}
