/*
 * Lets the user set a user name. The name form stays hidden until the view model's activeCall
 * turns true. The save button sends the typed text to requestSetUserNameData, and the first entry
 * of each userNameData list becomes the shown name.
 */
package com.privetia.app.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.privetia.app.R
import com.privetia.app.viewmodel.AccountNameViewModel

/**
 * 我的页：设置用户名
 */
class MineFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.mine_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nameView = view.findViewById<TextView>(R.id.mine_user_name)!!
        val nameInput = view.findViewById<EditText>(R.id.mine_name_input)!!
        val saveButton = view.findViewById<Button>(R.id.mine_name_save)!!

        // Scoped to this fragment, so the view model and its LiveData values outlive a rebuild of
        // the view but not the fragment itself.
        val accountNameViewModel = ViewModelProvider(this).get(AccountNameViewModel::class.java)
        // The name form shows once the advert config has loaded or failed.
        accountNameViewModel.activeCall.observe(viewLifecycleOwner, Observer { active ->
            if (active) {
                nameInput.visibility = View.VISIBLE
                saveButton.visibility = View.VISIBLE
            }
        })
        // Only a saved name comes here; a refused one is toasted by the view model.
        accountNameViewModel.userNameData.observe(viewLifecycleOwner, Observer { names ->
            nameView.text = names.firstOrNull()
        })
        // The text goes to the view model as typed, so an empty box sends an empty name.
        saveButton.setOnClickListener {
            accountNameViewModel.requestSetUserNameData(nameInput.text.toString())
        }
        // A null activeCall means this view model has not sent the advert-config request yet, so
        // it is sent once. After a view rebuild, the kept value is observed instead of asking
        // again.
        if (accountNameViewModel.activeCall.value == null) {
            accountNameViewModel.requestAdvertConfig()
        }
    }
}
