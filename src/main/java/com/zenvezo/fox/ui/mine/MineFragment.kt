package com.zenvezo.fox.ui.mine

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.drama.adapter.AgreementAdapter
import app.ui.base.BaseFragment
import app.viewbinding.RecyclerListBinding
import com.zenvezo.fox.model.MineAgreement
import com.zenvezo.fox.ui.web.WebActivity
import util.collectIn
import viewmodel.MineViewModel

class MineFragment : BaseFragment<ViewBinding>() {

    private val viewModel by viewModels<MineViewModel>()
    private val adapter = AgreementAdapter()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(2131427396, container, false)
        // Every view the layout is required to contain must be present
        var id = com.zenvezo.fox.R.id.frame_layout
        if (ViewBindings.findChildViewById<FrameLayout>(view, com.zenvezo.fox.R.id.frame_layout) != null) {
            id = 2131230993
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131230993) != null) {
                // The root must be a ConstraintLayout, or this cast throws before the remaining
                // checks run.
                val root = view as ConstraintLayout
                id = 2131231181
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131231181)
                if (recyclerView != null) {
                    id = 2131231307
                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131231307) != null) {
                        id = 2131231321
                        if (ViewBindings.findChildViewById<TextView>(view, 2131231321) != null) {
                            id = 2131231959
                            if (ViewBindings.findChildViewById<View>(view, 2131231959) != null) {
                                // Only the root and the list are kept; the other views are just
                                // required to exist.
                                return RecyclerListBinding(root, recyclerView)
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that failed, so the message names the first missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initData() {
        // The click handler reads this variable, so each new list must be assigned here as well as
        // to the adapter.
        var agreements: List<MineAgreement> = ArrayList()
        val binding = binding as RecyclerListBinding
        binding.recyclerView.adapter = adapter

        viewModel.agreements.collectIn(this) { _, data ->
            if (data != null) {
                agreements = data
                adapter.agreements = data
                adapter.notifyDataSetChanged()
            }
        }

        // The position indexes the same list the adapter was given, since both are set together.
        adapter.onItemClick = { position ->
            val intent = Intent(requireContext(), WebActivity::class.java)
            intent.putExtra("url", agreements[position].url)
            requireContext().startActivity(intent)
        }
    }

    override fun initViews() {
        viewModel.loadAgreements()
    }

}
