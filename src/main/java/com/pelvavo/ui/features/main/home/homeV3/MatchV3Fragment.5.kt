package com.pelvavo.ui.features.main.home.homeV3

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.Fragment
import com.pelvavo.R
import com.pelvavo.data.local.MatchEvent
import com.pelvavo.data.local.getRunningScore
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.databinding.MatchV3FragmentBinding
import com.pelvavo.ui.features.main.home.newHome.BottomSportSelectorListener

class MatchV3Fragment : Fragment(), BottomSportSelectorListener {
  
  private var _binding: MatchV3FragmentBinding? = null
  
  private val allTabs = listOf(
    TabModelV3(
      iconRes = R.drawable.ic_sport_seletor_for,
      unselectedColorRes = R.color.universal_transparent,
      selectedStateBgColorRes = R.color.white_o_0_12,
      selectedTintColorRes = R.color.text_primary,
    ),
    TabModelV3(
      iconRes = R.drawable.ic_sport_seletor_for,
      unselectedColorRes = R.color.universal_transparent,
      selectedStateBgColorRes = R.color.white_o_0_12,
      selectedTintColorRes = R.color.text_primary,
    ),
    TabModelV3(
      iconRes = R.drawable.ic_sport_seletor_for,
      unselectedColorRes = R.color.universal_transparent,
      selectedStateBgColorRes = R.color.white_o_0_12,
      selectedTintColorRes = R.color.text_primary,
    )
  )
  
  companion object {
    private const val TAG = "MatchV3Fragment"
  }
  
  private val sportViewModel: SportViewModel by activityViewModel()
  private var liveGames: List<Game>? = null
  private val finishedMatchesInLive = mutableMapOf<String, Long>()
  // Handler для видаления завершених матчів через 10 секунд
  private val finishedMatchRemovalHandler = Handler(Looper.getMainLooper())
  
  private val gameChangeTracker = mutableMapOf<String, GameChangeState>()
  
  private fun updateGameFromMatch(match: MatchEvent, game: Game) {
    // Games without an id are never tracked or updated.
    val gameId = game.gameID ?: return
    
    // Ініціалізуємо трекер при першому оновленню
    val stateTracker = gameChangeTracker.getOrPut(gameId) {
      // On first sight of a game, the tracker is seeded from the game's current fields, so the
      // first update is compared against what the game already shows.
      GameChangeState(
        game.homeScore,
        game.awayScore,
        game.status,
        game.statusName,
        game.eventElapsed,
        game.statusDescObj
      )
    }
    
    
    val previousHomeScore = stateTracker.previousHomeScore
    val previousAwayScore = stateTracker.previousAwayScore
    val previousStatus = stateTracker.previousStatus
    val previousStatusName = stateTracker.previousStatusName
    val previousEventElapsed = stateTracker.previousEventElapsed
    val previousStatusDesc = stateTracker.previousStatusDesc
    
    val newStatus = match.statusType
    val newStatusName = match.statusDesc?.name
    val newEventElapsed = match.eventElapsed
    val newEventStatDesc = match.statusDesc
    
    // Оновлюємо рахунок
    var homeScore = ""
    var awayScore = ""
    // Participants are matched by id string against homeID and awayID. If neither matches, that
    // side's score stays empty and that empty string is written to the game below.
    match.eventParticipants?.forEach { eventParticipant ->
      if (eventParticipant.participant?.id?.toString() == game.homeID) {
        homeScore = getRunningScore(eventParticipant)
      } else if (eventParticipant.participant?.id?.toString() == game.awayID) {
        awayScore = getRunningScore(eventParticipant)
      }
    }
    
    // Перевіряємо, чи матч триває
    val isFinished = newStatus?.lowercase() == context?.getString(R.string.response_in_progress)?.lowercase() ||
                     game.status?.lowercase() == context?.getString(R.string.response_in_progress)?.lowercase()
    
    // Перевіряємо, чи змінився рахунок
    val isHomeScoreChanged = previousHomeScore?.isNotEmpty() == true && homeScore != previousHomeScore
    val isAwayScoreChanged = previousAwayScore?.isNotEmpty() == true && awayScore != previousAwayScore
    val isStatusChanged = previousStatus != null && newStatus != previousStatus
    val isStatusNameChanged = previousStatusName != null && newStatusName != previousStatusName
    val isElapsedChanged: Boolean = newEventElapsed == previousEventElapsed
    val isStatusDescChanged: Boolean = newEventStatDesc == previousStatusDesc
    val statusInProgress = context?.getString(R.string.response_in_progress)?.lowercase()
    
    // True only on a transition from in progress to finished. Both are compared case-insensitively
    // against string resources.
    val isFinishedMatch = previousStatus?.lowercase() == statusInProgress &&
      newStatus?.lowercase() == context?.getString(R.string.response_finished)?.lowercase()
    
    if (isFinishedMatch) {
      // Матч уже завершен в live режиме, обрабатываем через 10 секунд
      finishedMatchesInLive[gameId] = System.currentTimeMillis()
      Log.d(TAG, "Match $gameId finished, will be removed from live list in 10 seconds")
      
      // Добавляем матч в список, если его там нет, и обновляем UI
      liveGames?.let { games ->
        if (games.none { it.gameID == gameId }) {
          liveGames = games + game
        }
      }
      rebuildLiveAdapters()
      
      // Запускаем обработчик для удаления через 10 секунд
      finishedMatchRemovalHandler.postDelayed({
        // This runs 10000 ms later on the main looper. The view may be gone by then, so UI work
        // happens only while the binding exists and the fragment is added.
        if (_binding != null && isAdded) {
          finishedMatchesInLive.remove(gameId)
          liveGames = liveGames?.filter { it.gameID != gameId }
          rebuildLiveAdapters()
          Log.d(TAG, "Match $gameId removed from live list after 10 seconds")
        }
      }, 10000)
    }
    
    
    // Якщо є зміни, встановлюємо флаги підсвітки (тільки які змінилися)
    if (isHomeScoreChanged || isAwayScoreChanged || isStatusChanged || isStatusNameChanged) {
      stateTracker.shouldHighlightMatch = true
      stateTracker.shouldHighlightHomeScore = isHomeScoreChanged
      stateTracker.shouldHighlightAwayScore = isAwayScoreChanged
      
      // Очищаємо попередній обробник таймера підсвітки (якщо існує)
      stateTracker.highlightClearHandler?.removeCallbacksAndMessages(null)
      
      // Створюємо новий обробник для скидання підсвітки через 5 секунд
      stateTracker.highlightClearHandler = Handler(Looper.getMainLooper())
      stateTracker.highlightClearHandler?.postDelayed({
        if (_binding != null && isAdded) {
          stateTracker.shouldHighlightMatch = false
          stateTracker.shouldHighlightHomeScore = false
          stateTracker.shouldHighlightAwayScore = false
          // Обновляем UI для гри
          scheduleLiveUpdateForGame(gameId)
        }
      }, 5000)
    }
    
    // Оновлюємо game object
    game.status = newStatus
    game.statusName = newStatusName
    game.homeScore = homeScore
    game.awayScore = awayScore
    game.eventElapsed = match.eventElapsed
    game.statusDescObj = match.statusDesc
    // Null when no property is named "ElapsedTime".
    game.statusProperty = match.properties.find { it.name == "ElapsedTime" }
    
    // Оновлюємо трекер
    stateTracker.previousHomeScore = homeScore
    stateTracker.previousAwayScore = awayScore
    stateTracker.previousStatus = newStatus
    stateTracker.previousStatusName = newStatusName
    stateTracker.previousEventElapsed = newEventElapsed
    stateTracker.previousStatusDesc = newEventStatDesc
    
    // Якщо змінився час або опис статусу, оновлюємо UI гри
    if (!isElapsedChanged || !isStatusDescChanged) {
      scheduleLiveUpdateForGame(gameId)
    }
  }
}
