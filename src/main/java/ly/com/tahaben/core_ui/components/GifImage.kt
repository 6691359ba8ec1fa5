/*
 * Wraps an ImageView in compose to show a raw GIF resource, decoding it as an animated drawable
 * where ImageDecoder exists.
 */
package ly.com.tahaben.core_ui.components

import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.os.Build
import android.widget.ImageView
import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Shows the GIF [raw] resource, animated from Android 9 on (before it, its first frame).
 */
@Composable
fun GifImage(
    modifier: Modifier = Modifier,
    @RawRes raw: Int,
    contentDescription: String
) {
    AndroidView(
        modifier = modifier,
        factory = { context -> ImageView(context) },
        update = { imageView ->
            imageView.contentDescription = contentDescription
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // ImageDecoder needs Android 9; for a GIF it returns an AnimatedImageDrawable,
                // which does not play until start is called.
                val drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(imageView.resources, raw))
                imageView.setImageDrawable(drawable)
                (drawable as? AnimatedImageDrawable)?.start()
            } else {
                imageView.setImageResource(raw)
            }
        }
    )
}
