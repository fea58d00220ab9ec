/*
 * Shows a bottom sheet for sharing: a text line with the share content, a copy button, and a
 * horizontal list of apps that accept a plain-text send intent. The host passes JSON through
 * setShareInfoData, which can run before or after the view exists. The parsed ShareInfoBean and
 * the intent built from it are kept in fields. They are applied in onViewCreated, or straight away
 * when the view already exists. Picking an app aims the intent at that package, starts it and
 * dismisses the sheet. Copying puts the content on the clipboard and dismisses the sheet.
 */
package com.privetia.app.widget

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jsj.library.util.showToast
import com.privetia.app.adapter.AppChooserAdapter
import com.privetia.app.model.ShareInfoBean

class ShareDialog : BottomSheetDialogFragment() {
    private var copyButton: LinearLayout? = null
    private var linkText: TextView? = null
    /**
     * Set together with shareIntent by setShareInfoData; a null shareInfo always leaves
     * shareIntent null as well.
     */
    private var shareInfo: ShareInfoBean? = null
    private var shareIntent: Intent? = null


    private fun setupCopyButton() {
        copyButton?.setOnClickListener {
            try {
                val share = shareInfo?.content
                // Missing or blank content keeps the sheet open and only shows a toast.
                if (share.isNullOrBlank()) {
                    showToast("分享链接生成中，请稍候")
                    return@setOnClickListener
                }
                val clipboardManager = context?.getSystemService(
                    Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                // The clipboard receives content, while the send intent carries link, so the two
                // actions can share different text.
                clipboardManager.text = shareInfo?.content
                showToast("已复制分享链接")
                this.dismiss()
            }catch (e:Exception){

            }
        }
    }

    private fun setupRecyclerView(view:View) {
        val recyclerView: RecyclerView =
            view.findViewById(com.privetia.app.R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val preferredPackages = listOf(
            "org.telegram.messenger",
            "com.tencent.mobileqq",
            "com.tencent.mm",
            "com.sina.weibo",
            "com.instagram.android",
            "com.facebook.orca",
            "com.viber.voip"
        )
        // Built when the view is created, and again when setShareInfoData runs after that. With
        // no share data the adapter is null and the list stays empty.
        val adapter = shareIntent?.let { intent ->
            val pm = requireContext().packageManager
            val appList = pm.queryIntentActivities(intent, 0)
                .sortedWith(compareBy { preferredPackages.contains(it.activityInfo.packageName) == false })
            AppChooserAdapter(pm, appList) { selectedApp ->
                shareIntent?.setPackage(selectedApp.activityInfo.packageName)
                startActivity(shareIntent)
                this.dismiss()
            }
        }
        recyclerView.adapter = adapter
    }



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The background is replaced in the show listener, looking up the sheet container by
            // design_bottom_sheet once the dialog is showing.
            setOnShowListener {
                (this as BottomSheetDialog).findViewById<View>(com.privetia.app.R.id.design_bottom_sheet)?.setBackgroundResource(com.privetia.app.R.drawable.bottom_sheet_login_signup_bg)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, because the fragment attaches the returned view
        // itself.
        val view: View = inflater.inflate(com.privetia.app.R.layout.layout_dialog_share, container, false)
        linkText = view.findViewById<TextView>(com.privetia.app.R.id.sh_link)
        copyButton = view.findViewById<LinearLayout>(com.privetia.app.R.id.cp)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shareInfo?.let {
            linkText?.text = it.content
        }
        // The click listener reads shareInfo at click time, so data that arrives after this point
        // still reaches the copy button.
        setupCopyButton()
        setupRecyclerView(view)
    }

    fun setShareInfoData(data: String?){
        // Gson returns null for null data. shareInfo and shareIntent are then both cleared.
        shareInfo = Gson().fromJson(data, object : TypeToken<ShareInfoBean>() {}.type)
        // Before the view exists, linkText and the app list are filled later by onViewCreated.
        view?.let {
            shareInfo?.let {
                linkText?.text = it.content
            }
        }
        shareIntent = shareInfo?.let {
            Intent().apply {
                action = Intent.ACTION_SEND
                // A null link sends the literal text empty instead of leaving the extra out.
                putExtra(Intent.EXTRA_TEXT, it.link ?: "empty")
                type = "text/plain"
            }
        }
        // Rebuilds the adapter so that a sheet already on screen lists apps for the new intent, or
        // shows an empty list when the data was cleared.
        view?.let { setupRecyclerView(it) }
    }
}
