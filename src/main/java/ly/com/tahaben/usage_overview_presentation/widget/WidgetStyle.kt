package ly.com.tahaben.usage_overview_presentation.widget

/**
 * How the usage widget lays out its content. Saved in the widget's state by name, so renaming a
 * constant orphans saved values.
 */
enum class WidgetStyle {
    /** The title above the total and the comparison with yesterday. */
    Vertical,

    /** The title and comparison beside the total, for a wide and short widget. */
    Horizontal
}
