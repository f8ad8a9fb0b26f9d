/*
 * Shows one bonus category as a vertical list of offers. onViewCreated reads a Categorie parcel
 * and a CTA string from the fragment arguments. It passes the offers, the CTA, the page item count
 * and a LinkMovementMethod to BonusAdapter. A category whose offer list is empty shows the no-data
 * view instead. The binding is valid only between onCreateView and onDestroyView.
 */
package com.pelvavo.ui.features.main.home.bonus

import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavo.data.net.response.dashboard.Categorie
import com.pelvavo.databinding.FragmentBonusBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show

class BonusFragment : Fragment() {
    private var _binding: FragmentBonusBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBonusBinding.inflate(inflater, container, false)
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val categorie = arguments?.let {
            // API 33 and above use the typed getParcelable; older versions use the deprecated
            // overload. Both give null when the key is absent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("bonus_dashboard", Categorie::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Categorie>("bonus_dashboard")
            }
        }
        val cta = arguments?.getString("bonus_cta").toString()
        val linkMovement = LinkMovementMethod.getInstance()

        // Only a non-null categorie with a non-null, empty offres list takes the else branch; a
        // null categorie or null offres still shows the list.
        if(categorie == null || categorie.offres?.size != 0){
            binding.rvBonus.show()
            binding.rvBonus.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false)
            // No adapter is set when categorie, offres or nbre_item_par_page is null, so the list
            // stays empty.
            binding.rvBonus.adapter = categorie?.nbre_item_par_page?.let {
                categorie.offres?.let { offres -> BonusAdapter(requireContext(), offres, cta, it, linkMovement) }
            }
        }else{
            binding.rvBonus.gone()
            binding.noData.show()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept while the fragment
        // instance lives on.
        _binding = null
    }

}
