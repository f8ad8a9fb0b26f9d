/*
 * A dialog that lists strings and hands back the one tapped. createDialog stores the list in the
 * fragment arguments under "choice" so it survives recreation. onViewCreated reads the list back
 * into a ChoiceDialogAdapter, passes each tap on to listener and then dismisses. The close icon
 * dismisses without calling listener. Before the list is built, a language and country saved in
 * Hawk, if both are present, are applied through LocaleHelper.
 */
package com.pelvavo.ui.shared.customview

import android.content.Context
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
import com.pelvavo.databinding.DialogChoiceBinding
import com.pelvavo.ui.features.setting.LocaleHelper
import java.util.ArrayList

class ChoiceDialogFragment : DialogFragment() {

    private var _binding: DialogChoiceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the getter throws.
     */
    private val binding get() = _binding!!
    private var mContext: Context? = null

    var listener: ChoiceDialogFragmentListener? = null


    companion object {
        @JvmStatic
        fun createDialog(listChoice: List<String>): ChoiceDialogFragment {
            val dialogFragment = ChoiceDialogFragment()
            val bundle = Bundle()
            bundle.putStringArrayList("choice", ArrayList(listChoice))
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }

    fun show(activity: AppCompatActivity, tag: String) {
        // Uses the activity's supportFragmentManager, so the caller only needs to supply the
        // activity and a tag.
        super.show(activity.supportFragmentManager, tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogChoiceBinding.inflate(inflater, container, false)
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        //init context
        mContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //if user have selected language and country, set locale automatic
        if (Hawk.get<String>("Locale.Helper.Selected.Language") != null && Hawk.get<String>(
                "Locale.Helper.Selected.Country"
            ) != null
        ) {
            LocaleHelper.setLocale(
                requireActivity(),
                Hawk.get("Locale.Helper.Selected.Language"),
                Hawk.get("Locale.Helper.Selected.Country")
            )
        }

        //init adapter
        val choiceAdapter = ChoiceDialogAdapter(requireContext())

        //init recycler view
        arguments?.let { bundle ->
            choiceAdapter.listChoice = bundle.getStringArrayList("choice")!!.toList()
        }
        binding.rvChoice.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvChoice.adapter = choiceAdapter

        // listener is read only at tap time, so it may be set after show as long as it is set
        // before the user taps. It is a plain field, so a recreated dialog starts with it null.
        choiceAdapter.listener = object : ChoiceDialogAdapter.ChoiceDialogAdapterListener {
            override fun onItemChoose(position: Int, tvChoice: String) {
                listener?.onItemChoose(position, tvChoice)
                dismiss()
            }
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference once the view is destroyed, since the fragment itself can
        // outlive its view.
        _binding = null
    }

    interface ChoiceDialogFragmentListener {
        fun onItemChoose(position: Int, tvChoice: String)
    }

}
