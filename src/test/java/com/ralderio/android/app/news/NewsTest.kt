package com.ralderio.android.app.news

import com.ralderio.android.R
import com.ralderio.android.app.home.MyHomeNavFragment
import com.ralderio.android.app.main.ShellTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsTest : ShellTest() {

    /**
     * The news list shows the feed, newest first, and a row opens that article. No screen
     * links to the list, so the test opens its destination in the bottom-navigation graph.
     */
    @Test
    fun listOpensAnArticle() {
        backend.property.addProperty(signIn(), "Home")
        shell.addNews("Older story", "First body")
        shell.addNews("Newer story", "Second body")
        launch()
        val home = screen(MyHomeNavFragment::class.java)
        home.findNavControllerOfTabs().navigate(R.id.listNewsFragment)
        screen(ListNewsFragment::class.java)
        showsPart("Older story")
        tapRow("Older story")
        screen(NewsFragment::class.java)
        await("the article's title") { text(R.id.contentTitle).takeIf { it == "Older story" } }
        showsPart("First body")
    }

    private fun MyHomeNavFragment.findNavControllerOfTabs() = androidx.navigation.fragment.NavHostFragment.findNavController(this)
}
