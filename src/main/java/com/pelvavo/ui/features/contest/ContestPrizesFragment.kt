/*
 * Shows the contest prizes as a vertical list. onCreateView inflates the shared recyclerview
 * layout without attaching it. onViewCreated then finds the list by ID and gives it a
 * top-to-bottom LinearLayoutManager and a ContestPrizesAdapter built from the fragment's context.
 */
package com.pelvavo.ui.features.contest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.R

/**
 * The contest's prizes page.
 */
class ContestPrizesFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.recyclerview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws if the layout lacks this ID, rather than returning null.
        val recyclerView = view.requireViewById<RecyclerView>(R.id.recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView.adapter = ContestPrizesAdapter(requireContext())
    }
}
