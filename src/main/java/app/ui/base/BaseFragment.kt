/*
 * A base fragment that inflates a subclass's view binding in onCreateView and then calls initViews
 * and initData from onViewCreated, in that order. The binding is cleared in onDestroy, not when
 * the view is destroyed. Both hooks are final, so subclasses hook in through inflateBinding,
 * initViews and initData.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<T : ViewBinding?> : Fragment() {

    private var _binding: T? = null

    /**
     * The binding from onCreateView until onDestroy; reading it outside that span throws.
     */
    var binding: T
        get() = _binding!!
        set(value) {
            _binding = value
        }

    @Suppress("UNCHECKED_CAST")
    fun <B : ViewBinding> requireBinding(): B = binding as B

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    abstract fun initViews()

    open fun initData() { }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = inflateBinding(inflater,container)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared in onDestroy, so the binding still points at the old view between onDestroyView
        // and onDestroy.
        _binding = null
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initData()
    }
}
