/*
 * Adds a centered empty-state entry to a lazy list, made of an icon, a message and an optional
 * wrapping row of outlined buttons. The drawable overload builds a 56dp gray icon and hands it to
 * the slot overload, which emits the single list item.
 */
package com.dalnoren.sdk.ui.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.medium

internal fun LazyListScope.octopusEmptyItem(
  @DrawableRes icon: Int,
  @StringRes text: Int,
  modifier: Modifier = Modifier,
  actions: List<Pair<Int, () -> Unit>> = emptyList()
) {
  // The icon gets a null content description, so accessibility services treat it as decorative and
  // only the text is announced.
  octopusEmptyItem(
    iconContent = {
      Icon(painterResource(icon),
        null,
        modifier = Modifier.size(56.dp),
        tint = OctopusTheme.colorScheme.gray900)
    },
    text = text,
    modifier = modifier,
    actions = actions
  )
}

internal fun LazyListScope.octopusEmptyItem(
  iconContent: @Composable () -> Unit,
  @StringRes text: Int,
  modifier: Modifier = Modifier,
  actions: List<Pair<Int, () -> Unit>> = emptyList()
) {
  // Each call adds exactly one item with no key.
  item {
    // The caller's modifier comes first, so the 16dp/32dp padding is applied inside whatever it
    // sets.
    Column(
      modifier.fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 32.dp),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      iconContent()
      Spacer(Modifier.height(16.dp))
      Text(
        text = stringResource(id = text),
        color = OctopusTheme.colorScheme.gray900,
        style = OctopusTheme.typography.body1.medium,
        textAlign = TextAlign.Center,
        modifier = Modifier
          .fillMaxWidth()
      )
      // With an empty actions list, neither the 24dp gap nor the button row is added, so the text
      // is the last child.
      if (actions.isNotEmpty()) {
        Spacer(Modifier.height(24.dp))
        // Buttons that don't fit on one line wrap onto new lines, each line centered with 8dp
        // between buttons and 12dp between lines.
        FlowRow(
          Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
          verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
          // Each pair's first value is a string resource id for the label and its second is the
          // click callback; buttons keep list order.
          actions.forEach { (textId, action) ->
            OctopusMediumOutlinedButton(stringResource(textId), action)
          }
        }
      }
    }
  }
}
