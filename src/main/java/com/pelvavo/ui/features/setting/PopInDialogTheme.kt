/*
 * Shows a title-less pop-in dialog where the user picks system, light or dark night mode. When the
 * view is created, it reads the saved Theme from Hawk under the "theme_settings" key, falls back
 * to SYSTEM, and marks the matching option as selected. Each option's click applies the night mode
 * through AppCompatDelegate, saves the matching Theme under the same key, and dismisses the
 * dialog.
 */
package com.pelvavo.ui.features.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode
import androidx.fragment.app.DialogFragment
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.data.local.Theme
import com.pelvavo.databinding.ViewPopInThemeBinding

class PopInDialogTheme : DialogFragment() {
    private var _binding: ViewPopInThemeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it at any other time throws,
     * because _binding is null then.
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
    ): View {
        _binding = ViewPopInThemeBinding.inflate(inflater, container, false)
        // Keeps layout-change animations inside the root from also animating its parent views.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val theme: Theme = Hawk.get<Theme>("theme_settings") ?: Theme.SYSTEM

        // The saved value is compared with each Theme, so exactly one of the three options starts
        // selected.
        binding.systhemTheme.isSelected = theme == Theme.SYSTEM
        binding.lightTheme.isSelected = theme == Theme.LIGHT
        binding.darkTheme.isSelected = theme == Theme.DARK

        binding.systhemTheme.setOnClickListener {
            binding.systhemTheme.isSelected = true
            // The mode is applied before it is saved, so the change takes effect even though the
            // dialog closes right after.
            setDefaultNightMode(MODE_NIGHT_FOLLOW_SYSTEM)
            Hawk.put("theme_settings", Theme.SYSTEM)
            dismiss()
        }
        binding.darkTheme.setOnClickListener {
            binding.darkTheme.isSelected = true
            setDefaultNightMode(MODE_NIGHT_YES)
            Hawk.put("theme_settings", Theme.DARK)
            dismiss()
        }
        binding.lightTheme.setOnClickListener {
            binding.lightTheme.isSelected = true
            setDefaultNightMode(MODE_NIGHT_NO)
            Hawk.put("theme_settings", Theme.LIGHT)
            dismiss()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }
}
