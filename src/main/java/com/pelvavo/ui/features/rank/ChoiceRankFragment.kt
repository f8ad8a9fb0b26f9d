/*
 * Shows a dialog listing ranking filter choices, hands the picked one to its listener and then
 * closes. createDialog stores the list in the arguments as a serializable ArrayList. onViewCreated
 * applies any saved language and country, reads the list back, fills a ChoiceRankAdapter and
 * relays the adapter's tap callback to listener before dismissing. Both the close icon and a pick
 * dismiss the dialog.
 */
package com.pelvavo.ui.features.rank

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.data.net.response.ranking.UserFilterValues
import com.pelvavo.databinding.DialogChoiceBinding
import com.pelvavo.ui.features.setting.LocaleHelper

class ChoiceRankFragment : DialogFragment() {
    private var _binding: DialogChoiceBinding? = null
    private val binding get() = _binding!!
    /**
     * Receives the chosen item; if it is null, a tap only closes the dialog.
     */
    var listener: ChoiceDialogFragmentListener? = null
    /**
     * Assigned in onAttach; reading it before the fragment is attached throws.
     */
    lateinit var mContext: Context

    interface ChoiceDialogFragmentListener {
        fun onItemChoose(position: Int, tvChoice: String, mVal: Any)
    }

    companion object {
        @JvmStatic
        fun createDialog(listChoice: List<UserFilterValues>): ChoiceRankFragment {
            val fragment = ChoiceRankFragment()
            val bundle = Bundle()
            // The list is copied into an ArrayList because putSerializable needs a Serializable
            // value and List does not guarantee one.
            bundle.putSerializable("choice", ArrayList(listChoice))
            fragment.arguments = bundle
            return fragment
        }
    }

    fun show(activity: AppCompatActivity, tag: String) {
        super.show(activity.supportFragmentManager, tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No title bar, styled by BaseDialogStyle; this must run in onCreate, before the dialog is
        // built.
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogChoiceBinding.inflate(inflater, container, false)
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Apply the saved language and country, if the user picked them
        if (Hawk.get<String>("Locale.Helper.Selected.Language") != null && Hawk.get<String>(
                "Locale.Helper.Selected.Country"
            ) != null
        ) {
            LocaleHelper.setLocale(requireActivity(), Hawk.get("Locale.Helper.Selected.Language"), Hawk.get("Locale.Helper.Selected.Country"))
        }
        val adapter = ChoiceRankAdapter(requireContext())
        arguments?.let {
            // The typed getSerializable overload exists only from API 33, so older versions use
            // the untyped call. In both cases, a missing value or one of the wrong type gives an
            // empty list.
            @Suppress("DEPRECATION")
            val listChoice: ArrayList<UserFilterValues> =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getSerializable("choice", ArrayList::class.java) as? ArrayList<UserFilterValues>
                } else {
                    arguments?.getSerializable("choice") as? ArrayList<UserFilterValues>
                } ?: arrayListOf()
            adapter.listChoice = listChoice

        }
        binding.rvChoice.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvChoice.adapter = adapter
        // Relays the pick outward and then dismisses, so a single choice ends the dialog.
        adapter.listener = object : ChoiceRankAdapter.ChoiceDialogAdapterListener {
            override fun onItemChoose(position: Int, tvChoice: String, mVal: Any) {
                listener?.onItemChoose(position, tvChoice, mVal)
                dismiss()
            }
        }
        binding.ivClose.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references while the fragment object may still live on.
        _binding = null
    }
}
