package unnamed

import androidx.compose.material3.ColorScheme

/**
 * Facade: material3 ColorScheme's colour getters (mangled, Kotlin-only: getSurface-0d7_KjU …) for
 * Java callers that hold a Color as its raw packed long: surface = ColorScheme.surface, background, primary, onSurface.
 */
object ColorSchemes {
    @JvmStatic
    fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()

    @JvmStatic
    fun background(scheme: ColorScheme): Long = scheme.background.value.toLong()

    @JvmStatic
    fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

    @JvmStatic
    fun tertiary(scheme: ColorScheme): Long = scheme.tertiary.value.toLong()

    @JvmStatic
    fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

    @JvmStatic
    fun secondary(scheme: ColorScheme): Long = scheme.secondary.value.toLong()

    /** copy(primary = …) of [scheme], the primary as its raw packed long (ColorScheme.b with only primary set). */
    @JvmStatic
    fun withPrimary(scheme: ColorScheme, primary: Long): ColorScheme =
        scheme.copy(primary = androidx.compose.ui.graphics.Color(primary.toULong()))

    @JvmStatic
    fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

    /** errorContainer (ColorScheme.c, the alphabetical R8 letter, as Typography's c/n). */
    @JvmStatic
    fun errorContainer(scheme: ColorScheme): Long = scheme.errorContainer.value.toLong()

    /** ColorScheme.q (alphabetical R8 letter, as c = errorContainer): onTertiaryContainer. */
    @JvmStatic
    fun onTertiaryContainer(scheme: ColorScheme): Long = scheme.onTertiaryContainer.value.toLong()
}
