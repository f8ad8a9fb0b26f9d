/*
 * Draws a circular avatar that shows an image if one is given, else one initial from the nickname,
 * else a default profile icon. The Resource overload only unwraps the resource's data and hands
 * off to the Any? overload, which does all the drawing. A click handler, when present, adds
 * minimum touch size and button semantics; without one the avatar is passive.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalnoren.sdk.domain.model.Resource
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.semiBold
import com.dalnoren.sdk.ui.utils.toInitials
import com.dalnoren.sdk.ui.utils.toUserColor

/**
 * A null resource and a resource with null data both reach the same initials or icon fallback as
 * passing null data directly.
 */
@Composable
fun OctopusAvatar(
    nickname: String?,
    resource: Resource?,
    modifier: Modifier = Modifier,
    onClick: (()->Unit)? = null,
) {
    OctopusAvatar(
        nickname = nickname,
        data = resource?.data,
        modifier = modifier,
        onClick = onClick
    )
}

@Composable
fun OctopusAvatar(
    nickname: String?,
    data: Any?,
    modifier: Modifier = Modifier,
    onClick: (()->Unit)? = null
) {
    // The minimum interactive size is applied before the clip, and clickable after it, so the
    // press ripple is drawn inside the circle.
    BoxWithConstraints(
        modifier
            .then(if (onClick != null) Modifier.minimumInteractiveComponentSize() else Modifier)
            .clip(CircleShape)
            .then(
                if (onClick != null)
                    Modifier.clickable(
                        role = Role.Button,
                        onClick = onClick
                    )
                else
                    Modifier
            )
    ) {
        // The smaller bound makes a square that fits both limits, e.g. maxWidth 48.dp and
        // maxHeight 40.dp give a 40.dp circle.
        val size = minOf(maxWidth, maxHeight)
        // Data wins over the nickname; primaryLow shows behind any transparent or unfilled part of
        // the image.
        if (data != null) {
            OctopusImage(
                modifier = Modifier
                    .size(size)
                    .background(OctopusTheme.colorScheme.primaryLow),
                data = data,
                contentScale = ContentScale.Crop
            )
        } else if (!nickname.isNullOrEmpty()) {
            // The padding is a quarter of the size on each side, so the text box is half the
            // diameter (40.dp avatar gives 20.dp), and autoSize steps the font down to no less
            // than 9.sp to fit it.
            Text(
                text = nickname.toInitials(1),
                modifier = Modifier
                    .size(size)
                    .background(nickname.toUserColor())
                    .border(1.dp, OctopusTheme.colorScheme.gray300, CircleShape)
                    .padding(size * 0.25f),
                color = Color.Black,
                autoSize = TextAutoSize.StepBased(minFontSize = 9.sp),
                textAlign = TextAlign.Center,
                style = OctopusTheme.typography.body1.semiBold
            )
        } else {
            // Reached when data is null and the nickname is null or empty; the icon is decorative,
            // so it has no content description.
            Icon(
                painter = OctopusTheme.icons.profile.defaultAvatar(),
                modifier = Modifier.size(size).background(OctopusTheme.colorScheme.primaryLow).border(1.dp, OctopusTheme.colorScheme.gray300, CircleShape).padding(8.dp),
                contentDescription = null,
                tint = OctopusTheme.colorScheme.primary,
            )
        }
    }
}

/**
 * With null data, the preview shows the initials branch.
 */
@Preview
@Composable
private fun OctopusAvatarPreview() {
    OctopusTheme {
        OctopusAvatar(nickname = "Octopus User", data = null)
    }
}
