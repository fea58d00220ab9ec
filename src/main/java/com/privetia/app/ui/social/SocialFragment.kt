package com.privetia.app.ui.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privetia.app.R

/**
 * 广场页，列出帖子
 */
class SocialFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.social_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = SocialPostAdapter()
        val recyclerView = view.findViewById<RecyclerView>(R.id.social_post_list)!!
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        val emptyView = view.findViewById<TextView>(R.id.social_empty)!!

        val socialViewModel = ViewModelProvider(this).get(SocialViewModel::class.java)
        socialViewModel.postList.observe(viewLifecycleOwner, Observer { posts ->
            adapter.setData(posts)
            emptyView.setText(R.string.social_empty)
            emptyView.visibility = if (posts.isEmpty()) View.VISIBLE else View.GONE
        })
        socialViewModel.errorMsg.observe(viewLifecycleOwner, Observer { msg ->
            // A failed refresh leaves posts already listed in place.
            if (adapter.itemCount == 0) {
                emptyView.text = msg
                emptyView.visibility = View.VISIBLE
            }
        })
        // The view model outlives a recreated view, so posts already fetched are not fetched
        // again.
        if (socialViewModel.postList.value == null) {
            socialViewModel.requestPosts()
        }
    }
}
