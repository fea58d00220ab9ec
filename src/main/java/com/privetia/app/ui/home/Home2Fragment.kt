package com.privetia.app.ui.home

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.android.cast.dlna.dmc.DLNACastManager
import com.jsj.library.network.ResultState
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.common.CastManager
import com.privetia.app.model.ShortVideoBean
import com.privetia.app.ui.MainActivity2
import com.privetia.app.videolist.adapter.AliyunRecyclerViewAdapter
import com.privetia.app.viewmodel.HomeViewModel

/**
 * 首页短视频列表，一屏一条
 */
class Home2Fragment : Fragment() {

    companion object {
        // Actions the video adapter passes for a tap on the share, cast and comment buttons.
        private const val ACTION_SHARE = 1
        private const val ACTION_CAST = 2
        private const val ACTION_COMMENT = 3

        fun newInstance() = Home2Fragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.home_fragment2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter loads covers only for an Activity context.
        val adapter = AliyunRecyclerViewAdapter(requireActivity())
        // The adapter opens the search page for "see all" only while a listener is set.
        adapter.setItemListener { item, action, _, _ ->
            when (action) {
                ACTION_SHARE -> showShareDialog()
                ACTION_CAST -> pickTv(item as ShortVideoBean)
                // The main screen owns the comment dialog too.
                ACTION_COMMENT -> App.eventViewModelInstance.showCommentDialog.value = true
            }
        }

        val recyclerView = view.findViewById<RecyclerView>(R.id.home_video_list)!!
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        PagerSnapHelper().attachToRecyclerView(recyclerView)

        // Shared with the activity, which preloads the same list.
        val homeViewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
        homeViewModel.shortVideoResult.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is ResultState.Success -> {
                    // The adapter keeps the list it is given and appends to it later, so it gets
                    // its own copy.
                    adapter.setData(ArrayList(state.data.list))
                    adapter.notifyDataSetChanged()
                }
                is ResultState.Error ->
                    Toast.makeText(requireContext(), state.error.errorMsg, Toast.LENGTH_SHORT).show()
                is ResultState.Loading -> {}
            }
        })
        // Requested only when nobody has asked yet; a state the activity already has is reused.
        if (homeViewModel.shortVideoResult.value == null) {
            homeViewModel.getShortVideoList()
        }
    }

    /** Lists the TVs found; the one picked plays the video from its start. Cancelling casts nothing. */
    private fun pickTv(video: ShortVideoBean) {
        val devices = DLNACastManager.search()
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.video_cast_pick)
            .setItems(devices.map { it.friendlyName }.toTypedArray()) { _, which ->
                CastManager.device = devices[which]
                CastManager.url = video.play_addr
                CastManager.title = video.title
                CastManager.startPosition = 0
                (requireActivity() as MainActivity2).castConnect()
            }
            .show()
    }

    private fun showShareDialog() {
        // The main screen owns the share dialog and shows it on this request.
        App.eventViewModelInstance.showShareDialog.value = true
    }
}
