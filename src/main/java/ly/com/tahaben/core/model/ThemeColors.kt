/*
 * These are the palettes FarhanTheme picks from; they are saved by name, so renaming one resets
 * saved choices.
 */
package ly.com.tahaben.core.model

enum class ThemeColors {
    Classic,
    Vibrant,
    Dynamic
}
