/*
 * Checks SplashRepository's toAllPagesResponse, a member extension that can be called only inside
 * with(repo). It turns a cached PageEntity into a page response, and that response must keep the
 * id, title, content, author and tag names.
 */
package app.garvaro.android

import app.garvaro.android.network.response.Content
import entity.PageEntity
import network.ApiService
import network.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import presenter.SplashRepository

@RunWith(RobolectricTestRunner::class)
class ScreenCacheTest {
    @Test fun cachedPageBecomesPageResponse() {
        // Only the API service is given; the test passes null for both other arguments.
        val repo = SplashRepository(ServiceLocator.getService() as ApiService, null, null)
        val entity = PageEntity(id = "3", title = "Home", content = arrayListOf(Content("p", "Hi")), pingStatus = arrayListOf(),
            authorId = 9, createdAt = 1700, authorName = "Ann", categories = arrayListOf(), tags = arrayListOf(), tagNames = arrayListOf("t"), attributes = arrayListOf())
        val page = with(repo) { entity.toAllPagesResponse() }
        assertEquals(listOf("3", "Home", "Hi", "9", "Ann", "t"), listOf(page.id, page.title, page.content!![0].value, page.author!!.id, page.author!!.fullName, page.tagNames!![0]))
        // The entity sets no home limit, and the response carries 0; createdAt passes through
        // unchanged.
        assertEquals(listOf(0, 1700), listOf(page.addToHomeLimit, page.createdAt))
        // Lists that are not ArrayLists (or missing) are refused.
        assertThrows(RuntimeException::class.java) { with(repo) { entity.copy(tags = listOf()).toAllPagesResponse() } }
    }
}
