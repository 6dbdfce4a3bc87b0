/*
 * Shows three base-library views on a Compose test activity and prints the semantics texts each
 * renders. It reuses the item builder from ViewsTest.
 */
package com.appmysite.baselibrary

import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties.Text
import androidx.compose.ui.test.SemanticsMatcher.Companion.keyIsDefined
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView
import com.appmysite.baselibrary.tagsCat.AMSTagComposeView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The base library's category view (list, grid) and tag view on a screen; prints what each shows. */
@RunWith(RobolectricTestRunner::class)
class ViewsExample {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Sets the view and fills it in one UI-thread call, then gathers every Text value on screen,
     * so the output reflects the filled view.
     */
    private fun print(title: String, view: View, fill: () -> Unit) {
        rule.runOnUiThread { rule.activity.setContentView(view); fill() }
        val texts = rule.onAllNodes(keyIsDefined(Text)).fetchSemanticsNodes().flatMap { it.config[Text] }
        println("$title: ${texts.joinToString()}")
    }

    @Test fun show() {
        val items = listOf(item("News", kids = 2), item("Products", "Shop"), item("Blog"))
        val categories = AMSCategoryComposeView(rule.activity)
        print("Category list", categories) { categories.setCategoryList(items, false) }
        // The same view is refilled as a grid, so the second print shows only the grid.
        print("Category grid", categories) { categories.setCategoryList(items, true) }
        val tags = AMSTagComposeView(rule.activity)
        print("Tags", tags) { tags.setTagList(listOf(item("Kotlin"), item("Compose", "Jetpack Compose")), false) }
    }
}
