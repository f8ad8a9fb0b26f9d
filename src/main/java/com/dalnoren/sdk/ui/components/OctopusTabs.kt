/*
 * Shows a row of titled tabs above a horizontal pager whose pages come from the caller's
 * pageContent lambda. One remembered pager state drives both parts. Its currentPage picks the
 * highlighted tab and the indicator position. A tab click scrolls the pager through a coroutine,
 * and a swipe changes currentPage, which recomposes the row. OctopusTab gives each Material tab
 * the theme's colours and text style, including the filler tab the row adds when it has fewer than
 * two titles.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.lineHeight125
import com.dalnoren.sdk.ui.medium

import kotlinx.coroutines.launch

@Composable
fun OctopusTabs(
    tabs: List<String>,
    modifier: Modifier = Modifier,
    initialPage : Int = 0,
    pageContent: @Composable PagerScope.(index: Int) -> Unit
) {
    // animateScrollToPage suspends and click handlers are not coroutines, so clicks launch it in
    // this composition-bound scope, which is cancelled when the composable leaves composition.
    val scope = rememberCoroutineScope()

    // There is one page per title, so the index passed to pageContent runs from 0 to tabs.size -
    // 1. initialPage is the page shown first; for example, 1 opens on the second tab.
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { tabs.size })

    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier
                .fillMaxWidth(),
            containerColor = OctopusTheme.colorScheme.background,
            contentColor = OctopusTheme.colorScheme.gray700,
            indicator = { tabPositions ->
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                    color = OctopusTheme.colorScheme.primary,
                    height = 3.dp
                )
            },
            divider = {
                HorizontalDivider(thickness = 1.dp)
            }
        ) {
            tabs.forEachIndexed { index, title ->
                OctopusTab(
                    selected = pagerState.currentPage == index,
                    onClick = {
                        scope.launch {
                            // currentPage changes while the scroll runs, so the selected tab and
                            // the indicator follow the animation rather than jumping only at its
                            // end.
                            pagerState.animateScrollToPage(index)
                        }
                    },
                    text = title
                )
            }

            // With fewer than two tabs, an empty disabled tab is added
            if (tabs.size < 2) {
                // The positional arguments mean not selected, a click that does nothing, disabled
                // and empty text. This tab has no pager page, because pageCount counts only the
                // titles.
                OctopusTab(
                    false,
                    {},
                    false,
                    ""
                )
            }
        }

        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize()
        ) { index ->
            pageContent(index)
        }
    }
}

/**
 * enabled defaults to true, so only callers that pass false, such as the filler tab, get a tab
 * that ignores clicks. Selected tabs use the theme's primary colour and unselected ones gray700.
 */
@Composable
fun OctopusTab(
    selected: Boolean,
    onClick: () -> Unit,
    enabled: Boolean = true,
    text: String
){
    Tab(
        selected = selected,
        onClick = onClick,
        enabled = enabled,
        text = {
            Text(
                text = text,
                style = OctopusTheme.typography.body2.medium.lineHeight125
            )
        },
        selectedContentColor = OctopusTheme.colorScheme.primary,
        unselectedContentColor = OctopusTheme.colorScheme.gray700
    )
}

@Preview
@Composable
private fun OctopusTabsPreview() {
    OctopusTheme {
        OctopusTabs(
            tabs = listOf("Chill room", "Pepe room"),
        ) {
            Box(modifier = Modifier.fillMaxSize())
        }
    }
}
