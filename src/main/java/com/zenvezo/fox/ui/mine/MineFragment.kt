/*
 * Shows a list of agreements in a RecyclerView and opens a WebActivity with the tapped item's url.
 * inflateBinding checks the layout's required children, then wraps the root and recycler in a
 * RecyclerListBinding. initData relies on that binding type, attaches the adapter and collects the
 * view model's agreements into it. initViews asks the view model to load the list, which reaches
 * the screen through that collector.
 */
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
import com.zenvezo.fox.R

class MineFragment : BaseFragment<ViewBinding>() {

    private val viewModel by viewModels<MineViewModel>()
    private val adapter = AgreementAdapter()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_mine, container, false)
        // Every view the layout is required to contain must be present
        var id = R.id.frame_layout
        if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.frame_layout) != null) {
            id = R.id.image_head
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.image_head) != null) {
                // This cast assumes the layout root is a ConstraintLayout and throws
                // ClassCastException if it is not.
                val root = view as ConstraintLayout
                id = R.id.recycler_mine
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_mine)
                if (recyclerView != null) {
                    id = R.id.text_desc
                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_desc) != null) {
                        id = R.id.text_phone
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.text_phone) != null) {
                            id = R.id.view_line
                            if (ViewBindings.findChildViewById<View>(view, R.id.view_line) != null) {
                                // Only the root and the recycler are kept; the other views are
                                // checked but not bound.
                                return RecyclerListBinding(root, recyclerView)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initData() {
        // Both lambdas share this list; the collector replaces it, so clicks index the latest
        // data.
        var agreements: List<MineAgreement> = ArrayList()
        val binding = binding as RecyclerListBinding
        binding.recyclerView.adapter = adapter

        // Null emissions are skipped, so the last list stays on screen.
        viewModel.agreements.collectIn(this) { _, data ->
            if (data != null) {
                agreements = data
                adapter.agreements = data
                adapter.notifyDataSetChanged()
            }
        }

        // position indexes the shared list, which is set together with the adapter's list.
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
