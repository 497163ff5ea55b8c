@file:JvmName("ThemeKt")
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The three glow blobs behind the home screen (red, green, blue), also the logo gradient. */
val GlowPrimary = Color(Palette.Primary.toULong())
val GlowSecondary = Color(Palette.Secondary.toULong())
val GlowTertiary = Color(Palette.Tertiary.toULong())

/** The stop-mirroring button. */
val StopRed = Color(AppColors.danger.toULong())

/** The shade under the bottom button bar. */
val BottomBarColor = Color(0xFF000000)

/** Settings page: accent for actions, muted labels, warnings (mobile data off). */
val SettingsAccentColor = Color(AppColors.accent.toULong())
val SettingsMutedColor = Color(AppColors.textSecondary.toULong())
val SettingsWarningColor = Color(AppColors.warningColor.toULong())

/**
 * The app's theme around [content]. The screens set their own colours (dark, from AppColors), so the
 * theme adds nothing to what they show; dark and dynamic colour are accepted as MainActivity passes them.
 */
@Composable
fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: @Composable () -> Unit) {
    content()
}

@Composable
fun AppTheme(content: @Composable () -> Unit) = AppTheme(true, false, content)
