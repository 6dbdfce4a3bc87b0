/*
 * Shows images given as URI strings in a ViewPager, with a Compose tile row from GalleryContent
 * underneath. selectedIndex ties the two together: the pager's listener writes it on each page
 * change, and because it is Compose state, the tile row redraws. The pager starts at the Intent's
 * selectedIndex, and its adapter builds each page as a plain ImageView only when the pager asks
 * for it.
 */
package app.garvaro.android.ui.activities

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import activitycallbacks.GalleryContent

/**
 * Image gallery: a pager of the images (Intent extra "images") above a row of tiles; the selected
 * tile is bordered with the shape of extra "shapeSpec".
 */
class GalleryActivity : FragmentActivity() {
    lateinit var viewPager: ViewPager
    var images: List<String> = emptyList()
    var shapeSpec: String = ""

    // Compose state, so the tiles redraw when it changes.
    var selectedIndex by mutableIntStateOf(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives an empty list, so the pager has no pages.
        images = intent.getStringArrayListExtra("images") ?: emptyList()
        shapeSpec = intent.getStringExtra("shapeSpec") ?: ""
        selectedIndex = intent.getIntExtra("selectedIndex", 0)
        viewPager = ViewPager(this).apply {
            // A generated id lets the pager's state be saved with the view hierarchy.
            id = View.generateViewId()
            // The adapter is set before currentItem, because the pager does not apply a position
            // while it has no pages.
            adapter = ImagePagerAdapter()
            currentItem = selectedIndex
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    selectedIndex = position
                }
            })
        }
        val row = ComposeView(this).apply {
            @Suppress("UNCHECKED_CAST")
            setContent(composableLambdaInstance(-1187536340, true, GalleryContent(this@GalleryActivity)) as @Composable () -> Unit)
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // Height 0 with weight 1 lets the pager take all the height the wrapped tile row
            // leaves, e.g. a 2000 px layout with a 300 px row gives the pager 1700 px.
            addView(viewPager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
    }

    private inner class ImagePagerAdapter : PagerAdapter() {
        override fun getCount(): Int = images.size

        /**
         * instantiateItem returns the ImageView itself as the page key, hence the identity check.
         */
        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ImageView(container.context)
            image.setImageURI(Uri.parse(images[position]))
            container.addView(image)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }
}
