/*
 * This is the light or dark choice, saved by name; an unknown name follows the system.
 */
package ly.com.tahaben.core.model

enum class UIModeAppearance {
    DARK_MODE,
    LIGHT_MODE,
    FOLLOW_SYSTEM
}
