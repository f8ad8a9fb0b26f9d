/*
 * Shows a title-less dialog that lets the user choose how odds are displayed. Each of the three
 * choices shows a toast and stores a code under the Hawk key odd (frac, dec or am). It then starts
 * MainActivity and finishes the current activity, so the screens are rebuilt with the new setting.
 */
package com.pelvavo.ui.features.setting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.databinding.ViewPopInCotesBinding
import com.pelvavo.ui.features.main.MainActivity

class PopInDialogCotes : DialogFragment() {
    private var _binding: ViewPopInCotesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogPopinStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ViewPopInCotesBinding.inflate(inflater,container,false)
        // Keeps the root's layout transitions from animating its parent views.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toast texts are fixed French strings rather than resources, so they do not follow the
        // app language.
        binding.tvOddFrac.setOnClickListener {
            Toast.makeText(context,"Affichage en côte fractionnelles activé ", Toast.LENGTH_LONG).show()
            Hawk.put("odd", "frac")
            startActivity(Intent(requireActivity(), MainActivity::class.java))
            requireActivity().finish()
        }

        binding.tvOddDec.setOnClickListener{
            Toast.makeText(context,"Affichage en côte décimales activé ", Toast.LENGTH_LONG).show()
            Hawk.put("odd", "dec")
            startActivity(Intent(requireActivity(), MainActivity::class.java))
            requireActivity().finish()
        }

        binding.tvOddAm.setOnClickListener{
            Toast.makeText(context,"Affichage en côte américaines activé ", Toast.LENGTH_LONG).show()
            Hawk.put("odd", "am")
            startActivity(Intent(requireActivity(), MainActivity::class.java))
            requireActivity().finish()
        }


    }

    /**
     * Drops the binding so the fragment holds no views after they are destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        this._binding = null
    }
}
