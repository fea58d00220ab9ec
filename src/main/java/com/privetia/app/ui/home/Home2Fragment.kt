package com.privetia.app.ui.home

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
import com.jsj.library.network.ResultState
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.videolist.adapter.AliyunRecyclerViewAdapter
import com.privetia.app.viewmodel.HomeViewModel

/**
 * 首页短视频列表，一屏一条
 */
class Home2Fragment : Fragment() {

    companion object {
        // Action the video adapter passes for a tap on the share button.
        private const val ACTION_SHARE = 1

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
        adapter.setItemListener { _, action, _, _ ->
            if (action == ACTION_SHARE) showShareDialog()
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

    private fun showShareDialog() {
        // The main screen owns the share dialog and shows it on this request.
        App.eventViewModelInstance.showShareDialog.value = true
    }
}
