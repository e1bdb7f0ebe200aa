/*
 * Reads the "drama_group_id" long extra from the launching intent and shows it in the bound text
 * view as "gid = <id>". A missing extra shows -1, and a null intent leaves the text unset.
 */
package com.zenvezo.fox.view

import app.ui.base.BaseActivity
import app.viewbinding.ConstraintTextBinding
import java.util.Locale

/**
 * Shows the drama group id passed in with the launching intent.
 */
class DramaCustomReportActivity : BaseActivity<ConstraintTextBinding>() {

    override fun getViewBinding(): ConstraintTextBinding = ConstraintTextBinding.inflate(layoutInflater)

    override fun initViews() {
        val intent = getIntent()
        intent ?: return

        val gid = intent.getLongExtra("drama_group_id", -1)
        binding.textView.setText(String.format(Locale.getDefault(), "gid = %d", gid))
    }
}
