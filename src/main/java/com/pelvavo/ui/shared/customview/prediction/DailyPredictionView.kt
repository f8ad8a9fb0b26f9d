/*
 * Shows one day's prediction section: a header with the day's prediction count and success rate
 * for the chosen sport, which can be expanded into a paged list of report summaries filtered by
 * that sport. Setting statsBySport refreshes both the stats and the list. Setting
 * reportSummaryList refreshes only the list, and setting summarizeDetail sets the title. The
 * arrow's rotation doubles as the expanded flag (180 means open), and every visibility decision
 * reads it. When data must come from outside, callbackListener is given a link from
 * summarizeDetail, and new data re-enters through the reportSummaryList setter.
 */
package com.pelvavo.ui.shared.customview.prediction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavo.R
import com.pelvavo.data.net.response.dashboard.ReportSummaryResponse
import com.pelvavo.data.net.response.report.StatsBySport
import com.pelvavo.data.net.response.report.SummarizeDetail
import com.pelvavo.databinding.LayoutDailyPredictionSectionBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.main.home.DailyPredictionAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DailyPredictionView(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs) {

    private val binding: LayoutDailyPredictionSectionBinding
    /**
     * Coroutines launched here resume on the main thread, so the adapter is always updated from
     * the UI thread.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)
    private val predictionAdapter = DailyPredictionAdapter(arrayListOf())
    /**
     * Page size, and also a marker: a currentShownCount equal to it means only the first page is
     * showing, and "see more" then asks for outside data instead of paging locally.
     */
    private val maxShowedItem = 25;
    /**
     * Zero means nothing has been shown yet; the first non-empty refresh turns it into
     * maxShowedItem.
     */
    private var currentShownCount = 0
    var callbackListener: ((String?) -> Unit)? = null

    /**
     * Only the statsBySport setter refreshes the stats, so this must be set before statsBySport
     * for the numbers to appear.
     */
    var allSummarizeStatistics: StatsBySport? = null
    /**
     * Sport id as a string; null, empty or "-1" means no sport filter.
     */
    var statsBySport: String? = null
        set(value) {
            field = value
            updateStatsUI()
            updateFilteredReportList()
        }
    var summarizeDetail: SummarizeDetail? = null
        set(value) {
            field = value
            binding.sectionTitle.text = value?.date ?: ""
        }
    var reportSummaryList: List<ReportSummaryResponse>? = null
        set(value) {
            field = value
            updateFilteredReportList() // Mettre à jour la liste filtrée et l'affichage
        }
    private var filteredList: List<ReportSummaryResponse> = emptyList()

    init {
        binding = LayoutDailyPredictionSectionBinding.inflate(LayoutInflater.from(context), this, true);
        binding.predictionRV.apply {
            layoutManager =
                LinearLayoutManager(context) // Utilise LinearLayoutManager pour une liste verticale (ListView)
            setHasFixedSize(true)
            adapter = predictionAdapter
        }
        binding.arrowview.rotation = 0f;
        // Configurer le clic pour déplier la section
        binding.dateLayout.setOnClickListener {
            togglePredictionContainer()
        }
        binding.tvSeeMore.setOnClickListener {
            // Example with 60 filtered items: the first tap at 25 requests data and moves the
            // count to 50, the next tap pages locally to 75, and the next tap finds 75 >= 60 and
            // resets to 25.
            when {
                currentShownCount == maxShowedItem -> {
                    callAllPredictionItems()
                }

                currentShownCount < filteredList.size -> {
                    loadMoreItems()
                }

                else -> resetPagination()
            }
        }


    }

    private fun updateStatsUI() {
        // Both labels stay hidden until a sport id and the statistics are both known.
        if (statsBySport == null || allSummarizeStatistics == null) {
            binding.dailyPredictionCount.gone()
            binding.successPercentage.gone()
            return
        }
        val (dailyPredictionCount, successPercentage) = calculateDailyPredictionAndSuccess(
            statsBySport!!,
            allSummarizeStatistics!!
        )
        val successRateStr = successPercentage.toString()
        if (successPercentage > 0) {
            binding.successPercentage.text =
                "$successRateStr% ${context.getString(R.string.reussit_daily)}"
            binding.successPercentage.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.green_v3
                )
            )
            binding.successPercentage.background =
                this.resources.getDrawable(R.drawable.bg_success_green, null);
        } else {
            binding.layoutNoData.root.show()
            binding.successPercentage.text = " -- "
            binding.successPercentage.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.grey_07
                )
            )
            binding.successPercentage.background =
                this.resources.getDrawable(R.drawable.bg_statut_progress, null);
        }
        // This block runs last, so its no-data decision overrides the one in the success branch:
        // the count alone decides. The no-data layout is shown only when there are no predictions
        // and the section is expanded.
        if (dailyPredictionCount > 0) {
            binding.dailyPredictionCount.text = dailyPredictionCount.toString()
            binding.dailyPredictionCount.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.blue_primary
                )
            )
            binding.dailyPredictionCount.background =
                this.resources.getDrawable(R.drawable.bg_bet_value_number, null);
            binding.layoutNoData.root.gone()
        } else {
            if (binding.arrowview.rotation == 180f)
                binding.layoutNoData.root.show()
            else binding.layoutNoData.root.gone()
            binding.dailyPredictionCount.text = " - "
            binding.dailyPredictionCount.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.no_data_color
                )
            )
            binding.dailyPredictionCount.background =
                this.resources.getDrawable(R.drawable.bg_no_data_grey, null);
        }
        binding.dailyPredictionCount.show()
        binding.successPercentage.show()
    }

    private fun updateFilteredReportList() {
        var filtered:List<ReportSummaryResponse> = reportSummaryList.orEmpty()
        // "-1" stands for all sports, matching the allsport case in
        // calculateDailyPredictionAndSuccess.
        if (!statsBySport.isNullOrEmpty() && statsBySport != "-1") {
            filtered = filtered.filter { it.sport_id == statsBySport }
        }
        filteredList = filtered

        if (filteredList.isNotEmpty()) {
            // Set fixed items limit
            currentShownCount = if (currentShownCount == 0) maxShowedItem else currentShownCount
            // With 20 items and a count of 25, the first branch still says "see more", and tapping
            // it requests outside data rather than paging.
            when {
                currentShownCount == maxShowedItem -> {
                    binding.tvSeeMore.apply {
                        show()
                        text = context.getString(R.string.see_more)
                    }
                }
                currentShownCount < filteredList.size -> {
                    binding.tvSeeMore.apply {
                        show()
                        text = context.getString(R.string.see_more)
                    }
                }
                else -> {
                    binding.tvSeeMore.apply {
                        text = context.getString(R.string.see_less)
                        show()
                    }
                }
            }
            // A collapsed section never shows the button, whatever label was chosen above.
            if (binding.arrowview.rotation != 180f) binding.tvSeeMore.gone()
            uiScope.launch {
                // Filtering and trimming run off the main thread; the result is handed back to the
                // main thread for the adapter.
                val result = withContext(Dispatchers.Default) {
                    filteredList.take(currentShownCount)
                }
                // The callback is set before updateData so that it applies to this very update.
                // Beyond 50 items the loader stays up another two seconds, presumably while the
                // longer list settles.
                predictionAdapter.onDataUpdated = {
                    if (this@DailyPredictionView.currentShownCount > 50) {
                        binding.progressLoader.postDelayed({
                            binding.progressLoader.gone()
                        }, 2000)
                    } else binding.progressLoader.gone()
                    if (binding.arrowview.rotation == 180f) binding.predictionRV.show()
                    binding.layoutNoData.root.gone();
                }
                predictionAdapter.updateData(result.toMutableList())
            }
        } else {
            // No-data is shown only when the section is open, so a collapsed empty section stays
            // quiet.
            binding.predictionRV.gone()
            binding.progressLoader.gone()
            binding.tvSeeMore.gone()
            if (binding.arrowview.rotation == 180f)
                binding.layoutNoData.root.show()
            else binding.layoutNoData.root.gone()
        }
    }

    private fun callAllPredictionItems() {
        // A visible loader means a request is already pending, so a second tap does not fire the
        // callback again.
        if (binding.progressLoader.isShown) return
        // Moving from 25 to 50 means the next refresh shows 50, and later taps page locally
        // through the second branch of the click handler.
        currentShownCount += maxShowedItem
        callbackListener?.invoke(summarizeDetail?.apilink)
        binding.progressLoader.show()
        binding.predictionRV.show()

    }

    private fun loadMoreItems() {
        // The count is raised before the delayed refresh so that refresh trims to the new size;
        // the 300 ms delay lets the loader appear first.
        currentShownCount += maxShowedItem
        binding.progressLoader.show()
        binding.progressLoader.postDelayed({
            updateFilteredReportList() // retraitement en arrière-plan
        }, 300)
        binding.predictionRV.show()
    }

    private fun resetPagination() {
        currentShownCount = maxShowedItem // Reset to the first fixed number of items
        updateFilteredReportList()
    }


    private fun togglePredictionContainer() {
        // The rotation is read before it is flipped, so isExpanded describes the state before this
        // click.
        val isExpanded = binding.arrowview.rotation == 180f
        // Pivoter la flèche
        binding.arrowview.rotation = if (isExpanded) 0f else 180f

        if (!isExpanded) {
            // Si la liste filtrée est vide et que reportSummaryList n'est pas null, on affiche le sans data
            if (filteredList.isEmpty() && reportSummaryList != null) {
                binding.predictionRV.gone()
                binding.progressLoader.gone()
                binding.tvSeeMore.gone()
                binding.layoutNoData.root.show()
            } else {
                // Déplier : afficher RecyclerView si des données existent
                if (binding.predictionRV.adapter != null && binding.predictionRV.adapter?.itemCount!! > 0) {
                    binding.predictionRV.show()
                    binding.progressLoader.gone()
                    // The button only matters once at least one full page has been reached.
                    if (currentShownCount >= maxShowedItem) {
                        binding.tvSeeMore.show()
                    } else {
                        binding.tvSeeMore.gone()
                    }
                } else {
                    //don't relaunch call if a progressloader is already here
                    if (binding.progressLoader.isShown) return
                    binding.progressLoader.show()
                    binding.predictionRV.show()
                    // The first load asks with apilink_limit, while callAllPredictionItems later
                    // uses apilink.
                    callbackListener?.invoke(summarizeDetail?.apilink_limit)
                }
            }
        } else {
            // Replier
            binding.predictionRV.gone()
            binding.progressLoader.gone()
            binding.tvSeeMore.gone()
            binding.layoutNoData.root.gone()
        }
    }

    /**
     * Picks the StatsBySport field for the sport id, with ids outside the list passing null, then
     * parses it. It reads the first entry's prwin and nbparis as integers, and a missing entry or
     * a non-numeric value gives 0. For example, prwin "68" and nbparis "12" return (12, 68). The
     * pair's order, count first, must match the destructuring in updateStatsUI.
     */
    private fun calculateDailyPredictionAndSuccess(
        sportID: String,
        statsBySport: StatsBySport,
    ): Pair<Int, Int> {
        val statsDetailRaw: Any? = when (sportID) {
            "-1" -> statsBySport.allsport
            "20" -> statsBySport.handball
            "1" -> statsBySport.foot
            "5" -> statsBySport.hockey
            "23" -> statsBySport.basket
            "29" -> statsBySport.rugby
            "24" -> statsBySport.rugby_a_13
            "51" -> statsBySport.volley
            "2" -> statsBySport.tennis
            else -> null
        }
        val statsDetail =
            statsBySport.parseStatsField(statsDetailRaw)
        val statsDetailAllSport = statsDetail.firstOrNull();
        val successPercentage = statsDetailAllSport?.prwin?.toIntOrNull() ?: 0; // total reussite
        val dailyPredictionCount = statsDetailAllSport?.nbparis?.toIntOrNull() ?: 0

        return Pair(dailyPredictionCount, successPercentage)
    }

    /**
     * Same as assigning callbackListener directly; the newest callback replaces any earlier one.
     */
    fun setCallback(callback: (String?) -> Unit) {
        this.callbackListener = callback
    }
}
